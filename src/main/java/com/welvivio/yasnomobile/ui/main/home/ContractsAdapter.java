/*
 * Shows Contract rows in a RecyclerView using three layouts, picked from each contract's
 * EntityType. getItemViewType maps Order to 0, Account to 1 and AccountUnauthorized to 2.
 * onCreateViewHolder inflates the layout for that number, checks that each required child view
 * exists, and wraps the row in WaitingContractViewHolder, ContractItemViewHolder or
 * EnergyContractViewHolder. onBindViewHolder chooses its branch by holder class and fills in the
 * title, subtitle, icon tint and icon, plus a debt or status line for type 1. The type numbers in
 * the first two methods must stay in step, and every holder keeps this adapter so its bind reads
 * from the same list.
 */
package com.welvivio.yasnomobile.ui.main.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.BlendModeCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.binding.CardWithTextsBinding;
import app.binding.DocumentItemBinding;

import com.welvivio.domain.models.contract.Contract;
import com.welvivio.domain.models.energy_common.EntityType;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDiffCallback;
import com.welvivio.yasnomobile.utils.Utils;
import com.google.android.material.card.MaterialCardView;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;

import kotlin.jvm.functions.Function2;

import theme.ThemeColorsKt;

/**
 * Items are untyped in the ListAdapter superclass, so each read through getItem is cast to
 * Contract; any other object in a submitted list fails with ClassCastException.
 */
public final class ContractsAdapter extends ListAdapter {
    /**
     * Click callback given by the caller; it is final, so it stays fixed for the adapter's
     * lifetime.
     */
    public final Function2<Integer, Contract, kotlin.Unit> onItemClick;

    public ContractsAdapter(Function2<Integer, Contract, kotlin.Unit> onItemClick) {
        // ListAdapter compares each newly submitted list with the current one through this
        // callback to decide which rows change.
        super(new TariffPlanDiffCallback(15));
        this.onItemClick = onItemClick;
    }

    // View types: 0 waiting for connection, 1 connected, 2 requires authorization
    @Override
    public final int getItemViewType(int position) {
        // A null entity type makes the switch throw NullPointerException before any case is tried.
        EntityType entityType = ((Contract) getItem(position)).getEntityType();
        // Account keeps this default of 1, since its case only breaks.
        int viewType = 1;
        switch (entityType) {
            case Order:
                viewType = 0;
                break;
            case Account:
                break;
            case AccountUnauthorized:
                viewType = 2;
                break;
            default:
                // An EntityType constant with no case here fails loudly instead of getting a
                // layout.
                throw new NotImplementedError("An operation is not implemented.");
        }
        return viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch follows the holder's class, which onCreateViewHolder chose from the view
        // type, so each row's layout and its binding code match.
        if (holder instanceof WaitingContractViewHolder) {
            WaitingContractViewHolder waitingForConnectionHolder = (WaitingContractViewHolder) holder;
            // The holder's adapter is this adapter, passed in at creation, so getItem reads the
            // current list.
            Contract contract = (Contract) waitingForConnectionHolder.adapter.getItem(position);
            DocumentItemBinding binding = waitingForConnectionHolder.binding;
            ((TextView) binding.actionView).setText(contract.getName());
            TextView textView = (TextView) binding.statusView;
            String string;
            // Business contracts show the account number and Consumer contracts show the address;
            // any other customer type throws, and a null one throws NullPointerException.
            switch (contract.getCustomerType()) {
                case Business:
                    string = contract.getAccountNumber();
                    break;
                case Consumer:
                    string = contract.getAddress();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            textView.setText(string);
            return;
        }
        if (holder instanceof ContractItemViewHolder) {
            ContractItemViewHolder contractItemHolder = (ContractItemViewHolder) holder;
            Contract contract = (Contract) contractItemHolder.owner.getItem(position);
            CardWithTextsBinding binding = contractItemHolder.binding;
            binding.titleView.setText(contract.getName());
            String subtitle;
            switch (contract.getCustomerType()) {
                case Business:
                    subtitle = contract.getAccountNumber();
                    break;
                case Consumer:
                    subtitle = contract.getAddress();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            binding.subtitleView.setText(subtitle);
            // The array turns the application type's ordinal into a case number; any type it does
            // not list holds 0 and falls to the default branches below.
            int[] serviceTypeMap = CustomerServiceSwitchMap.$SwitchMap$com$welvivio$domain$models$energy_common$ServiceType;
            Context context = contractItemHolder.itemView.getContext();
            int colorAttr;
            // Case 1 tints with the primary icon background, case 2 with the additional one, and
            // anything else with the surface color, so an unmatched service still gets a neutral
            // tint.
            switch (serviceTypeMap[contract.getApplicationType().ordinal()]) {
                case 1:
                    colorAttr = R.attr.colorEllipseWithIconBackgroundPrimary;
                    break;
                case 2:
                    colorAttr = R.attr.colorEllipseWithIconBackgroundAdditional;
                    break;
                default:
                    colorAttr = R.attr.colorSurface;
                    break;
            }
            int backgroundColor = ThemeColorsKt.getThemeColor(context, colorAttr);
            // The filter is set on every bind, not once, because a recycled view still carries the
            // tint of the row it showed before.
            binding.frameLayout.getBackground().setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(backgroundColor, BlendModeCompat.SRC_OVER));
            int serviceIndex = serviceTypeMap[contract.getApplicationType().ordinal()];
            Integer iconRes = null;
            // Uses the same case numbers as the tint: 1 gives vector_light_regular_20, 2 gives
            // vector_gas_20, and anything else leaves iconRes null.
            if (serviceIndex != 1) {
                if (serviceIndex == 2) {
                    iconRes = Integer.valueOf(com.welvivio.yasnomobile.R.drawable.vector_gas_20);
                }
            } else {
                iconRes = Integer.valueOf(com.welvivio.yasnomobile.R.drawable.vector_light_regular_20);
            }
            ImageView iconView = binding.imageView;
            if (iconRes == null) {
                // Clearing the image for unmatched types stops a recycled row from keeping the
                // previous contract's icon.
                iconView.setImageDrawable(null);
            } else {
                iconView.setImageResource(iconRes.intValue());
            }
            // Any nonzero debt counts here, negative as well as positive.
            boolean hasDebt = contract.getDebt() != 0.0;
            EntityType entityType = contract.getEntityType();
            EntityType unauthorizedType = EntityType.AccountUnauthorized;
            String statusText;
            // The status text is chosen in order: the unauthorized title first, then the formatted
            // debt, then the paid title. For example, an Account with debt 0 gets the paid title.
            if (entityType == unauthorizedType) {
                statusText = contractItemHolder.itemView.getContext().getString(com.welvivio.yasnomobile.R.string.energy_contract_account_unauthorized_title);
            } else if (hasDebt) {
                statusText = contractItemHolder.itemView.getContext().getString(
                        com.welvivio.yasnomobile.R.string.all_amount_with_uah,
                        Utils.formatThousands(Double.valueOf(Math.abs(contract.getDebt())))
                );
            } else {
                statusText = contractItemHolder.itemView.getContext().getString(com.welvivio.yasnomobile.R.string.item_personal_account_paid_title);
            }
            // Kotlin's null check, which throws if the resolved text is null so setText never
            // receives null.
            Intrinsics.checkNotNull(statusText);
            boolean isPaid = true;
            // The color rule differs from the text rule: only an unauthorized contract or a
            // positive debt turns red. Traced: debt 250.0 gives the amount in error_500, debt
            // -250.0 gives the same amount in success_500, and debt 0 gives the paid title in
            // success_500.
            if (contract.getEntityType() == unauthorizedType || contract.getDebt() > 0.0) {
                isPaid = false;
            }
            int colorRes = isPaid ?
                    com.welvivio.yasnomobile.R.color.success_500 :
                    com.welvivio.yasnomobile.R.color.error_500;
            TextView statusView = binding.valueView;
            statusView.setText(statusText);
            Context statusContext = contractItemHolder.itemView.getContext();
            Object colorResources = null;
            statusView.setTextColor(ContextCompat.getColor(statusContext, colorRes));
            return;
        }
        // Type-2 rows get the same title, subtitle, tint and icon as type 1, but this branch sets
        // no status text or color.
        if (holder instanceof EnergyContractViewHolder) {
            EnergyContractViewHolder energyContractHolder = (EnergyContractViewHolder) holder;
            Contract contract = (Contract) energyContractHolder.owner.getItem(position);
            CardWithTextsBinding binding = energyContractHolder.binding;
            binding.titleView.setText(contract.getName());
            String subtitle;
            switch (contract.getCustomerType()) {
                case Business:
                    subtitle = contract.getAccountNumber();
                    break;
                case Consumer:
                    subtitle = contract.getAddress();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            binding.subtitleView.setText(subtitle);
            int[] serviceTypeMap = CustomerServiceSwitchMap.$SwitchMap$com$welvivio$domain$models$energy_common$ServiceType;
            int serviceIndex = serviceTypeMap[contract.getApplicationType().ordinal()];
            Context context = energyContractHolder.itemView.getContext();
            int colorAttr;
            switch (serviceIndex) {
                case 1:
                    colorAttr = R.attr.colorEllipseWithIconBackgroundPrimary;
                    break;
                case 2:
                    colorAttr = R.attr.colorEllipseWithIconBackgroundAdditional;
                    break;
                default:
                    colorAttr = R.attr.colorSurface;
                    break;
            }
            int backgroundColor = ThemeColorsKt.getThemeColor(context, colorAttr);
            binding.frameLayout.getBackground().setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(backgroundColor, BlendModeCompat.SRC_OVER));
            int iconIndex = serviceTypeMap[contract.getApplicationType().ordinal()];
            Integer iconRes = null;
            if (iconIndex != 1) {
                if (iconIndex == 2) {
                    iconRes = Integer.valueOf(com.welvivio.yasnomobile.R.drawable.vector_gas_20);
                }
            } else {
                iconRes = Integer.valueOf(com.welvivio.yasnomobile.R.drawable.vector_light_regular_20);
            }
            ImageView iconView = binding.imageView;
            if (iconRes == null) {
                iconView.setImageDrawable(null);
            } else {
                iconView.setImageResource(iconRes.intValue());
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        // Each failure below, checked or not, is caught at the end and rethrown unchanged through
        // rethrow.
        try {
            Object itemBinding;
            String missingId;
            // The inflater comes from the parent's context, so rows are inflated with the list's
            // theme.
            LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
            if (viewType == 0) {
                // attachToRoot is false because RecyclerView adds the row view itself; the parent
                // is still passed so the layout params from the XML are applied.
                View inflate = from.inflate(com.welvivio.yasnomobile.R.layout.item_waiting_for_connection_energy_contract, recyclerView, false);
                // viewId is set before each lookup, so when a lookup returns null it still holds
                // the id of the first missing view and the later lookups are skipped.
                int viewId = com.welvivio.yasnomobile.R.id.iconImageView;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
                if (imageView != null) {
                    viewId = com.welvivio.yasnomobile.R.id.iconImageViewContainer;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, viewId);
                    if (frameLayout != null) {
                        viewId = com.welvivio.yasnomobile.R.id.imageViewInfo;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
                        if (imageView2 != null) {
                            viewId = com.welvivio.yasnomobile.R.id.priceOrStatusTextView;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                            if (textView != null) {
                                viewId = com.welvivio.yasnomobile.R.id.subtitleTextView;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                if (textView2 != null) {
                                    viewId = com.welvivio.yasnomobile.R.id.titleTextView;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                    if (textView3 != null) {
                                        itemBinding = new DocumentItemBinding(
                                                (ConstraintLayout) inflate, imageView, frameLayout, imageView2, textView, textView2, textView3, 7
                                        );
                                        return new WaitingContractViewHolder(this, (DocumentItemBinding) itemBinding);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup failed; the resource name of viewId goes into the
                // error thrown below.
                missingId = inflate.getResources().getResourceName(viewId);
            } else {
                if (viewType == 1) {
                    View inflate2 = from.inflate(com.welvivio.yasnomobile.R.layout.item_connected_energy_contract, recyclerView, false);
                    int viewId = com.welvivio.yasnomobile.R.id.iconImageView;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate2, viewId);
                    if (imageView3 != null) {
                        viewId = com.welvivio.yasnomobile.R.id.iconImageViewContainer;
                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate2, viewId);
                        if (frameLayout2 != null) {
                            viewId = com.welvivio.yasnomobile.R.id.imageViewInfo;
                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate2, viewId);
                            if (imageView4 != null) {
                                viewId = com.welvivio.yasnomobile.R.id.priceOrStatusTextView;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate2, viewId);
                                if (textView4 != null) {
                                    viewId = com.welvivio.yasnomobile.R.id.subtitleTextView;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate2, viewId);
                                    if (textView5 != null) {
                                        viewId = com.welvivio.yasnomobile.R.id.titleTextView;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate2, viewId);
                                        if (textView6 != null) {
                                            itemBinding = new CardWithTextsBinding(
                                                    (MaterialCardView) inflate2, imageView3, frameLayout2, textView6, textView5, textView4, 0
                                            );
                                            return new ContractItemViewHolder(this, (CardWithTextsBinding) itemBinding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    missingId = inflate2.getResources().getResourceName(viewId);
                } else {
                    if (viewType != 2) {
                        // A view type outside 0 to 2 raises a checked Exception, which the catch
                        // below passes on through rethrow.
                        throw new Exception("Unsupported item type");
                    }
                    View inflate3 = from.inflate(com.welvivio.yasnomobile.R.layout.item_connected_energy_contract_require_auth, recyclerView, false);
                    int viewId = com.welvivio.yasnomobile.R.id.iconImageView;
                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate3, viewId);
                    if (imageView5 != null) {
                        viewId = com.welvivio.yasnomobile.R.id.iconImageViewContainer;
                        FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(inflate3, viewId);
                        if (frameLayout3 != null) {
                            viewId = com.welvivio.yasnomobile.R.id.imageViewInfo;
                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate3, viewId);
                            if (imageView6 != null) {
                                // This layout names its status text statusTextView, where the
                                // other two layouts use priceOrStatusTextView.
                                viewId = com.welvivio.yasnomobile.R.id.statusTextView;
                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate3, viewId);
                                if (textView7 != null) {
                                    viewId = com.welvivio.yasnomobile.R.id.subtitleTextView;
                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate3, viewId);
                                    if (textView8 != null) {
                                        viewId = com.welvivio.yasnomobile.R.id.titleTextView;
                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate3, viewId);
                                        if (textView9 != null) {
                                            itemBinding = new CardWithTextsBinding(
                                                    (MaterialCardView) inflate3, imageView5, frameLayout3, textView9, textView8, textView7, 1
                                            );
                                            return new EnergyContractViewHolder(this, (CardWithTextsBinding) itemBinding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    missingId = inflate3.getResources().getResourceName(viewId);
                }
            }
            // For example, if subtitleTextView were absent from the type-1 layout, the message
            // would end with that view's full resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Throwable thrown) {
            // Both the NullPointerException and the checked Exception leave this method exactly as
            // thrown, not wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails. The RuntimeException return type
        // lets a caller write throw rethrow(...) and need no return statement after it.
        throw (T) thrown;
    }
}
