/*
 * Shows accounts as cards in a RecyclerView, with one of two card layouts chosen per item by the
 * account's customer type: business accounts use view type 1001 and consumer accounts use 1002.
 * onCreateViewHolder inflates the matching layout, checks that every required child view is
 * present, and wraps the views in a binding for B2bAccountViewHolder or B2cAccountViewHolder.
 * onBindViewHolder hands the position to the holder's bindView. The two static helpers map an
 * account's service type to a card background and a display name. submitList records the latest
 * list in accounts before ListAdapter diffs it with SwitchDiffCallback.
 */
package com.welvivio.yasnomobile.ui.account;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AccountCardB2bBinding;
import app.binding.ReadingsBinding;

import app.features.FeatureToggles;

import com.welvivio.domain.models.energy_common.CustomerType;
import com.welvivio.domain.models.energy_common.ServiceType;
import com.welvivio.domain.models.energy_personal_account.Account;
import com.welvivio.yasnomobile.R;
import com.google.android.material.chip.Chip;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import unnamed.SwitchDiffCallback;

public final class AccountCardAdapter extends androidx.recyclerview.widget.ListAdapter {

    /**
     * Set once by the constructor; each holder created here gets this adapter, so it can reach
     * this field and the two callbacks.
     */
    public final FeatureToggles actionHandler;
    /**
     * Single-argument callback, kept final and reachable by the holders through the adapter
     * reference they are given.
     */
    public final kotlin.jvm.functions.Function1 onItemClick;
    /**
     * Second single-argument callback, kept and reached the same way as onItemClick.
     */
    public final kotlin.jvm.functions.Function1 onMoreClick;
    /**
     * The last list given to submitList, with null replaced by an empty list, so readers never see
     * null; it starts as EmptyList.INSTANCE before the first submit.
     */
    public List accounts;

    /**
     * ListAdapter gets a SwitchDiffCallback built with the fixed argument 3 to compare old and new
     * items; accounts starts empty, so it is non-null even before any list arrives.
     */
    public AccountCardAdapter(FeatureToggles actionHandler, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onMoreClick) {
        super(new SwitchDiffCallback(3));
        this.actionHandler = actionHandler;
        this.onItemClick = onItemClick;
        this.onMoreClick = onMoreClick;
        this.accounts = EmptyList.INSTANCE;
    }

    /** The account at position, public for the card holders and their click listeners. */
    @Override
    public final Account getItem(int position) {
        // Casts ListAdapter's stored item, so submitting anything other than Account objects fails
        // here with ClassCastException.
        return (Account) super.getItem(position);
    }

    /**
     * Electricity gives the primary-colour gradient and Gas the blue gas gradient; any other
     * service type gives null, so the caller must handle a missing background. A null service type
     * makes the enum switch throw NullPointerException.
     */
    public static final Drawable createBackgroundDrawable(AccountCardAdapter accountCardsAdapter, Account account, Context context) {
        ServiceType serviceType = account.getApplicationType();
        switch (serviceType) {
            case Electricity: {
                // static read of ContextCompat, as the shrunk code forced its class to load here
                Object colors2 = androidx.core.content.ContextCompat.class;
                return androidx.core.content.ContextCompat.getDrawable(context, R.drawable.shape_primary_color_gradient);
            }
            case Gas: {
                // static read of ContextCompat, as the shrunk code forced its class to load here
                Object colors = androidx.core.content.ContextCompat.class;
                return androidx.core.content.ContextCompat.getDrawable(context, R.drawable.shape_gas_blue_gradient);
            }
            default:
                // Every service type other than Electricity and Gas lands here, leaving the card
                // without a gradient.
                return null;
        }
    }

    /**
     * Electricity and Gas resolve to localized strings from resources; any other service type
     * falls back to the enum's toString, so a new type still shows some text instead of failing.
     */
    public static final String resolveServiceTypeName(AccountCardAdapter accountCardsAdapter, Account account, Context context) {
        // Reading the class of the adapter argument throws NullPointerException at once if that
        // argument is null.
        accountCardsAdapter.getClass();
        ServiceType serviceType = account.getApplicationType();
        String typeName;
        int typeNameRes;
        switch (serviceType) {
            case Electricity:
                typeNameRes = R.string.entity_type_electricity;
                typeName = context.getString(typeNameRes);
                break;
            case Gas:
                typeNameRes = R.string.entity_type_gas;
                typeName = context.getString(typeNameRes);
                break;
            default:
                typeName = account.getApplicationType().toString();
        }
        // Throws if no name was produced; for Gas the value is the text of
        // R.string.entity_type_gas, and for any other constant it is that constant's toString.
        Intrinsics.checkNotNull(typeName);
        return typeName;
    }

    /**
     * Consumer maps to 1002 and Business to 1001; these numbers must stay identical to the cases
     * in onCreateViewHolder, or that method throws "Unknown type". Any other customer type throws
     * NoWhenBranchMatchedException.
     */
    @Override
    public final int getItemViewType(int position) {
        CustomerType customerType = ((Account) getItem(position)).getCustomerType();
        int viewType;
        switch (customerType) {
            case Consumer:
                viewType = 1002;
                break;
            case Business:
                viewType = 1001;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return viewType;
    }

    /**
     * Every holder this adapter creates is cast to AccountViewHolder here, so how a card is filled
     * is decided by each holder's bindView for that position.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((AccountViewHolder) holder).bindView(position);
    }

    /**
     * The layout is inflated against the parent with attachToRoot false, leaving RecyclerView to
     * attach it. Each required id is looked up in a fixed order and id keeps the one last tried,
     * so the first missing view ends the chain and is named in the exception. The root is cast to
     * CardView, so a layout whose root is another type throws ClassCastException.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View inflate;
        String resourceName;
        switch (viewType) {
            case 1001:
                inflate = inflater.inflate(R.layout.item_energy_personal_account_card_b2b, parent, false);
                int id = R.id.applicationTypeImageView;
                // applicationTypeImageView, both tariff ConstraintLayouts, tariffImageView,
                // tariffLimitImageView and tariffLimitUnitsTextView are only required to exist;
                // they are not passed into the B2B binding.
                if ((ImageView) ViewBindings.findChildViewById(inflate, id) != null) {
                    id = R.id.constraintLayoutTariff;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, id) != null) {
                        id = R.id.constraintTariffLimitLayout;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, id) != null) {
                            id = R.id.notMaintainedChipView;
                            Chip notMaintainedChipView = (Chip) ViewBindings.findChildViewById(inflate, id);
                            if (notMaintainedChipView != null) {
                                id = R.id.personalAccountContainerBackground;
                                View personalAccountContainerBackground = ViewBindings.findChildViewById(inflate, id);
                                if (personalAccountContainerBackground != null) {
                                    id = R.id.personalAccountDataTextView;
                                    TextView personalAccountDataTextView = (TextView) ViewBindings.findChildViewById(inflate, id);
                                    if (personalAccountDataTextView != null) {
                                        id = R.id.personalAccountOwnerNameTextView;
                                        TextView personalAccountOwnerNameTextView = (TextView) ViewBindings.findChildViewById(inflate, id);
                                        if (personalAccountOwnerNameTextView != null) {
                                            id = R.id.settingsImageView;
                                            ImageView settingsImageView = (ImageView) ViewBindings.findChildViewById(inflate, id);
                                            if (settingsImageView != null) {
                                                id = R.id.tariffExpirationDateTextView;
                                                TextView tariffExpirationDateTextView = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                if (tariffExpirationDateTextView != null) {
                                                    id = R.id.tariffImageView;
                                                    if ((ImageView) ViewBindings.findChildViewById(inflate, id) != null) {
                                                        id = R.id.tariffLimitImageView;
                                                        if ((ImageView) ViewBindings.findChildViewById(inflate, id) != null) {
                                                            id = R.id.tariffLimitMonthTextView;
                                                            TextView tariffLimitMonthTextView = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                            if (tariffLimitMonthTextView != null) {
                                                                id = R.id.tariffLimitTextView;
                                                                TextView tariffLimitTextView = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                                if (tariffLimitTextView != null) {
                                                                    id = R.id.tariffLimitUnitsTextView;
                                                                    if ((TextView) ViewBindings.findChildViewById(inflate, id) != null) {
                                                                        id = R.id.tariffNameTextView;
                                                                        TextView tariffNameTextView = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                                        if (tariffNameTextView != null) {
                                                                            id = R.id.tarrifFlow;
                                                                            Flow tarrifFlow = (Flow) ViewBindings.findChildViewById(inflate, id);
                                                                            if (tarrifFlow != null) {
                                                                                // Only when all fifteen lookups succeed does the
                                                                                // business holder get built, with the CardView root
                                                                                // and ten of the found views in the binding
                                                                                // constructor's order.
                                                                                return new B2bAccountViewHolder(this, new AccountCardB2bBinding((CardView) inflate, notMaintainedChipView, personalAccountContainerBackground, personalAccountDataTextView, personalAccountOwnerNameTextView, settingsImageView, tariffExpirationDateTextView, tariffLimitMonthTextView, tariffLimitTextView, tariffNameTextView, tarrifFlow));
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; id then holds that view's id, so if
                // tariffNameTextView were absent, the message would end with the resource name of
                // R.id.tariffNameTextView.
                resourceName = inflate.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            // Consumer cards need eleven child views, and each one found is passed into the
            // binding, unlike the business branch.
            case 1002:
                inflate = inflater.inflate(R.layout.item_energy_personal_account_card_b2c, parent, false);
                id = R.id.address_text;
                TextView addressText = (TextView) ViewBindings.findChildViewById(inflate, id);
                if (addressText != null) {
                    id = R.id.applicationTypeImageView;
                    ImageView applicationTypeImageView2 = (ImageView) ViewBindings.findChildViewById(inflate, id);
                    if (applicationTypeImageView2 != null) {
                        id = R.id.legend_tariff_text;
                        TextView legendTariffText = (TextView) ViewBindings.findChildViewById(inflate, id);
                        if (legendTariffText != null) {
                            id = R.id.notMaintainedChipView;
                            Chip notMaintainedChipView2 = (Chip) ViewBindings.findChildViewById(inflate, id);
                            if (notMaintainedChipView2 != null) {
                                id = R.id.personalAccountContainerBackground;
                                View personalAccountContainerBackground2 = ViewBindings.findChildViewById(inflate, id);
                                if (personalAccountContainerBackground2 != null) {
                                    id = R.id.personalAccountDataTextView;
                                    TextView personalAccountDataTextView2 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                    if (personalAccountDataTextView2 != null) {
                                        id = R.id.personalAccountOwnerNameTextView;
                                        TextView personalAccountOwnerNameTextView2 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                        if (personalAccountOwnerNameTextView2 != null) {
                                            id = R.id.pin_location_imageview;
                                            ImageView pinLocationImageview = (ImageView) ViewBindings.findChildViewById(inflate, id);
                                            if (pinLocationImageview != null) {
                                                id = R.id.price_tariff_text;
                                                TextView priceTariffText = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                if (priceTariffText != null) {
                                                    id = R.id.settingsImageView;
                                                    ImageView settingsImageView2 = (ImageView) ViewBindings.findChildViewById(inflate, id);
                                                    if (settingsImageView2 != null) {
                                                        id = R.id.tariff_imageview;
                                                        ImageView tariffImageview = (ImageView) ViewBindings.findChildViewById(inflate, id);
                                                        if (tariffImageview != null) {
                                                            // The constructor arguments follow the lookup order;
                                                            // swapping two views of the same type here would
                                                            // compile but bind them in the wrong places.
                                                            return new B2cAccountViewHolder(this, new ReadingsBinding((CardView) inflate, addressText, applicationTypeImageView2, legendTariffText, notMaintainedChipView2, personalAccountContainerBackground2, personalAccountDataTextView2, personalAccountOwnerNameTextView2, pinLocationImageview, priceTariffText, settingsImageView2, tariffImageview));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // As in the business branch, id names the first missing consumer view.
                resourceName = inflate.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            // Only 1001 and 1002 are produced by getItemViewType, so any other value means the two
            // methods have drifted apart.
            default:
                throw new IllegalArgumentException("Unknown type");
        }
    }

    /**
     * accounts gets an empty list in place of null, while super still receives the original value,
     * and ListAdapter treats null as clearing the list. accounts is updated at once, but getItem
     * reads ListAdapter's current list, which is swapped only after the diff finishes, so the two
     * can briefly differ.
     */
    @Override
    public final void submitList(List list) {
        this.accounts = list == null ? EmptyList.INSTANCE : list;
        super.submitList(list);
    }
}
