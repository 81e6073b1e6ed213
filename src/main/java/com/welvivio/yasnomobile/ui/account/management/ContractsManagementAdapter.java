/*
 * Shows a list of Contract items as cards. onCreateViewHolder inflates the row layout, looks up
 * six child views and wraps them in a CardVariantBinding inside a ContractItemViewHolder.
 * onBindViewHolder then fills the service icon, the name, a subtitle chosen by customer type, a
 * status line chosen by entity type and the edit icon's visibility. The two callbacks are kept as
 * public fields, and each holder is given this adapter for its click actions. New lists arrive
 * through submitList, and ListAdapter works out the row changes.
 */
package com.welvivio.yasnomobile.ui.account.management;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import app.binding.CardVariantBinding;

import com.welvivio.domain.models.contract.Contract;
import com.welvivio.domain.models.energy_common.CustomerType;
import com.welvivio.domain.models.energy_common.EntityType;
import com.welvivio.domain.models.energy_common.ServiceType;
import com.welvivio.yasnomobile.R;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import unnamed.ComposeHashHelpers;
import unnamed.SwitchDiffCallback;

public final class ContractsManagementAdapter extends ListAdapter<Contract, ContractItemViewHolder> {
    public final kotlin.jvm.functions.Function1<Contract, kotlin.Unit> onEditClick;
    public final kotlin.jvm.functions.Function1<Contract, kotlin.Unit> onItemClick;

    /**
     * The first argument is stored as the item-click callback and the second as the edit-click
     * callback, so swapping them at the call site swaps the two behaviours.
     */
    public ContractsManagementAdapter(kotlin.jvm.functions.Function1<Contract, kotlin.Unit> function1, kotlin.jvm.functions.Function1<Contract, kotlin.Unit> function12) {
        super(new SwitchDiffCallback(9));
        this.onItemClick = function1;
        this.onEditClick = function12;
    }

    @Override
    public final void onBindViewHolder(ContractItemViewHolder contractItemViewHolder, int i) {
        ContractItemViewHolder holder = contractItemViewHolder;
        // Skips -1, RecyclerView's NO_POSITION, which getItem could not index.
        if (i != -1) {
            Contract contract = (Contract) holder.adapter.getItem(i);
            CardVariantBinding cardVariantBinding = holder.binding;
            ImageView imageView = (ImageView) cardVariantBinding.extraView;
            Context context = holder.itemView.getContext();
            ServiceType applicationType = contract.getApplicationType();
            int i2;
            // Only Electricity gets the light icon; every other service type falls to the gas
            // icon.
            switch (applicationType) {
                case Electricity:
                    i2 = R.drawable.vector_light_regular_20;
                    break;
                default:
                    i2 = R.drawable.vector_gas_20;
                    break;
            }
            imageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, i2));
            TextView textView = (TextView) cardVariantBinding.actionView;
            String name = contract.getName();
            // A null name is shown as "-" rather than an empty title.
            if (name == null) {
                name = "-";
            }
            textView.setText(name);
            // Business shows the account number. Consumer shows the address, keeping "-" when it
            // is null. Any other customer type throws NoWhenBranchMatchedException.
            String subtitle = "-";
            CustomerType customerType = contract.getCustomerType();
            switch (customerType) {
                case Business:
                    subtitle = contract.getAccountNumber();
                    break;
                case Consumer:
                    {
                        String address = contract.getAddress();
                        if (address != null) {
                            subtitle = address;
                        }
                        break;
                    }
                default:
                    throw new NoWhenBranchMatchedException();
            }
            cardVariantBinding.subtitleView.setText(subtitle);
            TextView textViewAdditionalSubtitle = cardVariantBinding.titleView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textViewAdditionalSubtitle, "textViewAdditionalSubtitle");
            // 0 is View.VISIBLE and 8 is View.GONE, so the status line shows for every entity type
            // except Account.
            textViewAdditionalSubtitle.setVisibility(contract.getEntityType() != EntityType.Account ? 0 : 8);
            int[] entityTypeMap = ContractSwitchMaps.$SwitchMap$com$welvivio$domain$models$energy_common$EntityType;
            // Table lookup: 1 (AccountUnauthorized) shows the unauthorized text, 2 (Order) the
            // waiting-for-confirmation text, and 0 (any other type) an empty string.
            int i4 = entityTypeMap[contract.getEntityType().ordinal()];
            textViewAdditionalSubtitle.setText(i4 != 1 ? i4 != 2 ? "" : holder.itemView.getContext().getString(R.string.item_contract_management_waiting_for_confirmation_subtitle) : holder.itemView.getContext().getString(R.string.item_contract_management_unauthorized_subtitle));
            Context context2 = holder.itemView.getContext();
            int i5 = entityTypeMap[contract.getEntityType().ordinal()];
            // The same table picks the colour: error foreground for AccountUnauthorized, secondary
            // for Order, primary otherwise. resolveColorAttr turns the theme attribute into a
            // colour for this context.
            int i6 = i5 != 1 ? i5 != 2 ? R.attr.colorTextPrimary : R.attr.colorTextSecondary : R.attr.colorErrorForegroundPrimary;
            textViewAdditionalSubtitle.setTextColor(colors.ColorAttrsKt.resolveColorAttr(context2, i6));
            ImageView imageViewEditAccountName = (ImageView) cardVariantBinding.imageView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageViewEditAccountName, "imageViewEditAccountName");
            // Orders get no edit icon; every other entity type shows it.
            imageViewEditAccountName.setVisibility(contract.getEntityType() == EntityType.Order ? 8 : 0);
        }
    }

    @Override
    public final ContractItemViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The row is inflated without attaching to the parent, because RecyclerView attaches
        // holder views itself.
        View inflate = ComposeHashHelpers.inflate(parent, "parent", R.layout.item_contract_management, parent, false);
        // i2 holds the id of the lookup in progress, so the exception below names the first view
        // that was missing.
        int i2 = R.id.frameLayoutIconContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.frameLayoutIconContainer);
        if (frameLayout != null) {
            i2 = R.id.imageViewEditAccountName;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageViewEditAccountName);
            if (imageView != null) {
                i2 = R.id.imageViewIcon;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageViewIcon);
                if (imageView2 != null) {
                    i2 = R.id.textViewAdditionalSubtitle;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textViewAdditionalSubtitle);
                    if (textView != null) {
                        i2 = R.id.textViewSubtitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textViewSubtitle);
                        if (textView2 != null) {
                            i2 = R.id.textViewTitle;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textViewTitle);
                            if (textView3 != null) {
                                // The inflated root is passed as both of the first two binding
                                // arguments; reaching here means all six lookups found their view.
                                return new ContractItemViewHolder(this, new CardVariantBinding((CardView) inflate, (CardView) inflate, frameLayout, imageView, imageView2, textView, textView2, textView3));
                            }
                        }
                    }
                }
            }
        }
        // Reached when any findChildViewById returns null; getResourceName turns the tracked id
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void submitList(List<Contract> list) {
        if (list != null) {
            list.size();
        }
        // ListAdapter diffs the new list off the main thread and treats null as an empty list.
        super.submitList(list);
    }
}
