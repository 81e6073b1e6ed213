/*
 * Drives the loyalty settings RecyclerView from a list of LoyaltySettingsViewItem rows.
 * getItemViewType maps each row class to a type number. onCreateViewHolder inflates that type's
 * layout and checks its child views, and onBindViewHolder hands the row at a position to the
 * holder's bind. Selecting and other-account holders receive this adapter, so their switch
 * listeners can read rows through getItem. New lists are diffed by ListAdapter with the callback
 * given to super, while f rebinds every row without a diff.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardSwitchBinding;
import app.binding.CardVariantBinding;
import app.binding.TextOnlyBinding;

import com.welvivio.core_ui.views.YasnoSwitchToggle;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDiffCallback;
import com.google.android.material.card.MaterialCardView;

import kotlin.NoWhenBranchMatchedException;

import listeners.AccountCheckedListener;

public final class LoyaltySettingsAdapter extends ListAdapter {
    public final AccountCheckedListener accountListener;
    public final AccountCheckedListener otherAccountListener;

    public LoyaltySettingsAdapter(AccountCheckedListener accountListener, AccountCheckedListener otherAccountListener) {
        // This diff callback decides which rows ListAdapter treats as the same or as changed when
        // a new list is submitted.
        super(new TariffPlanDiffCallback(24));
        this.accountListener = accountListener;
        this.otherAccountListener = otherAccountListener;
    }

    /** The row at position, public so the holders' switch listeners can read the toggled row. */
    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }

    // View types: 0 selecting account, 1 already connected account, 2 other-accounts title, 3 other account.
    @Override
    public final int getItemViewType(int position) {
        // The row must be one of the four subclasses checked below; any other subclass reaches the
        // exception.
        LoyaltySettingsViewItem loyaltySettingsViewItem = (LoyaltySettingsViewItem) getItem(position);
        if (loyaltySettingsViewItem instanceof SelectingAccountViewItem) {
            return 0;
        }
        if (loyaltySettingsViewItem instanceof AlreadyConnectAccountViewItem) {
            return 1;
        }
        if (loyaltySettingsViewItem instanceof TitleOtherViewItem) {
            return 2;
        }
        if (loyaltySettingsViewItem instanceof OtherAccountViewItem) {
            return 3;
        }
        // Thrown instead of returning a default type, so an unknown row class fails at once rather
        // than being bound by the wrong holder.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Every holder that onCreateViewHolder returns extends BaseViewHolder, so this cast holds.
     * Each holder's bind casts the item to its own row class, which getItemViewType keeps matched.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind((LoyaltySettingsViewItem) getItem(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating from the parent's context gives the rows the RecyclerView's theme.
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            // The root must be a MaterialCardView or the next cast throws ClassCastException.
            // attachToRoot false leaves adding the view to RecyclerView.
            View inflate = from.inflate(R.layout.item_loyalty_settings_selecting_account, parent, false);
            MaterialCardView materialCardView = (MaterialCardView) inflate;
            // i2 always holds the id currently being looked up, so a failed lookup names the first
            // missing child. For example, with no imageViewIcon the checks stop there, and the
            // error reads "Missing required view with ID: " followed by that id's resource name.
            int i2 = R.id.frameLayoutIconContainer;
            // The icon container, icon and info layout are only checked for presence; this binding
            // keeps just the card, the switch and three texts.
            if (((FrameLayout) ViewBindings.findChildViewById(inflate, R.id.frameLayoutIconContainer)) != null) {
                i2 = R.id.imageViewIcon;
                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imageViewIcon)) != null) {
                    i2 = R.id.llInfo;
                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llInfo)) != null) {
                        i2 = R.id.switchYasnolov;
                        YasnoSwitchToggle yasnoSwitchToggle = (YasnoSwitchToggle) ViewBindings.findChildViewById(inflate, R.id.switchYasnolov);
                        if (yasnoSwitchToggle != null) {
                            i2 = R.id.textAddressAccount;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textAddressAccount);
                            if (textView != null) {
                                i2 = R.id.textInfoAccount;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textInfoAccount);
                                if (textView2 != null) {
                                    i2 = R.id.textNameAccount;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textNameAccount);
                                    if (textView3 != null) {
                                        // SelectingAccountViewHolder attaches its switch listener
                                        // using this adapter.
                                        CardSwitchBinding cardSwitchBinding = new CardSwitchBinding(materialCardView, yasnoSwitchToggle, textView, textView2, textView3, 1);
                                        return new SelectingAccountViewHolder(this, cardSwitchBinding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after one of the lookups above returned null.
            String strConcat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2));
            throw new NullPointerException(strConcat);
        }
        if (viewType == 1) {
            // Same child checks as type 0, on its own layout. The holder is built through the
            // CardSwitchBinding constructor, so its kind is 0.
            View inflate2 = from.inflate(R.layout.item_loyalty_settings_already_connect_account, parent, false);
            MaterialCardView materialCardView2 = (MaterialCardView) inflate2;
            int i4 = R.id.frameLayoutIconContainer;
            if (((FrameLayout) ViewBindings.findChildViewById(inflate2, R.id.frameLayoutIconContainer)) != null) {
                i4 = R.id.imageViewIcon;
                if (((ImageView) ViewBindings.findChildViewById(inflate2, R.id.imageViewIcon)) != null) {
                    i4 = R.id.llInfo;
                    if (((LinearLayout) ViewBindings.findChildViewById(inflate2, R.id.llInfo)) != null) {
                        i4 = R.id.switchYasnolov;
                        YasnoSwitchToggle yasnoSwitchToggle2 = (YasnoSwitchToggle) ViewBindings.findChildViewById(inflate2, R.id.switchYasnolov);
                        if (yasnoSwitchToggle2 != null) {
                            i4 = R.id.textAddressAccount;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.textAddressAccount);
                            if (textView4 != null) {
                                i4 = R.id.textInfoAccount;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.textInfoAccount);
                                if (textView5 != null) {
                                    i4 = R.id.textNameAccount;
                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.textNameAccount);
                                    if (textView6 != null) {
                                        return new AlreadyConnectedViewHolder(new CardSwitchBinding(materialCardView2, yasnoSwitchToggle2, textView4, textView5, textView6, 0));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String strConcat2 = "Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i4));
            throw new NullPointerException(strConcat2);
        }
        // This layout's root is the whole row and must be a TextView. The holder built from a
        // TextOnlyBinding gets kind 1, whose bind does nothing.
        if (viewType == 2) {
            View inflate4 = from.inflate(R.layout.item_loyalty_settings_other_title, parent, false);
            if (inflate4 == null) {
                throw new NullPointerException("rootView");
            }
            return new AlreadyConnectedViewHolder(new TextOnlyBinding((TextView) inflate4, 1));
        }
        // Any number outside 0 to 3 is rejected here; getItemViewType never returns one.
        if (viewType != 3) {
            throw new IllegalArgumentException("Invalid view type");
        }
        View inflate3 = from.inflate(R.layout.item_loyalty_settings_other_account, parent, false);
        MaterialCardView materialCardView3 = (MaterialCardView) inflate3;
        int i5 = R.id.frameLayoutIconContainer;
        // Unlike types 0 and 1, this binding keeps the icon container, icon and info layout, and
        // there is no address text to check.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate3, R.id.frameLayoutIconContainer);
        if (frameLayout != null) {
            i5 = R.id.imageViewIcon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate3, R.id.imageViewIcon);
            if (imageView != null) {
                i5 = R.id.llInfo;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate3, R.id.llInfo);
                if (linearLayout != null) {
                    i5 = R.id.switchYasnolov;
                    YasnoSwitchToggle yasnoSwitchToggle3 = (YasnoSwitchToggle) ViewBindings.findChildViewById(inflate3, R.id.switchYasnolov);
                    if (yasnoSwitchToggle3 != null) {
                        i5 = R.id.textInfoAccount;
                        TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.textInfoAccount);
                        if (textView7 != null) {
                            i5 = R.id.textNameAccount;
                            TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.textNameAccount);
                            if (textView8 != null) {
                                // The card fills both the first and second binding slots.
                                return new OtherAccountViewHolder(this, new CardVariantBinding(materialCardView3, materialCardView3, frameLayout, imageView, linearLayout, yasnoSwitchToggle3, textView7, textView8));
                            }
                        }
                    }
                }
            }
        }
        // As for the other card types, i5 names the first child that was not found.
        String strConcat3 = "Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i5));
        throw new NullPointerException(strConcat3);
    }

    /**
     * Binds every row again, so switches toggled before a failed change show the state the list
     * holds.
     */
    public final void f() {
        notifyDataSetChanged();
    }
}
