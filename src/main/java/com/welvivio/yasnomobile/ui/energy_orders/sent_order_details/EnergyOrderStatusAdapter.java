/*
 * Shows an energy order's status history as a RecyclerView list, choosing for each row between a
 * compact layout and a detailed layout with a message. getItemViewType picks the type from the
 * item's status, its message and whether it is the last item. onCreateViewHolder inflates the
 * matching layout and collects its child views, and onBindViewHolder fills the row. Both holders
 * call back into this adapter's getCurrentList and isLastInList, so a row's look depends on the
 * whole current list as well as on its own item. The two constructor callbacks are kept as public
 * fields.
 */
package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemEnergyOrderStatusCompactBinding;
import app.binding.StatisticCardBinding;

import com.welvivio.core_ui.views.YasnoExpandableTextLayout;
import com.welvivio.domain.models.energy_common.OrderStatus;
import com.welvivio.domain.utils.DateUtilsKt;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDiffCallback;
import com.welvivio.yasnomobile.utils.AppHelpers;
import com.google.android.material.button.MaterialButton;

import energy.order_items.EnergyOrderItem;

import java.time.ZonedDateTime;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class EnergyOrderStatusAdapter extends ListAdapter {
    public final kotlin.jvm.functions.Function0 onMessageClick;
    public final kotlin.jvm.functions.Function0 onOpenAccountClick;

    public EnergyOrderStatusAdapter(kotlin.jvm.functions.Function0 onOpenAccountClick, kotlin.jvm.functions.Function0 onMessageClick) {
        // ListAdapter diffs each submitted list through this callback, constructed here with the
        // argument 6.
        super(new TariffPlanDiffCallback(6));
        this.onOpenAccountClick = onOpenAccountClick;
        this.onMessageClick = onMessageClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every list item is expected to be an EnergyOrderItem; any other object makes this cast
        // throw ClassCastException.
        Object item = getItem(position);
        EnergyOrderItem energyOrderItem = (EnergyOrderItem) item;
        // The holder class follows getItemViewType: type 2 rows get a StatusDetailedViewHolder and
        // type 1 rows a StatusViewHolder.
        if (holder instanceof StatusDetailedViewHolder) {
            StatusDetailedViewHolder statusDetailedViewHolder = (StatusDetailedViewHolder) holder;
            // The top divider is VISIBLE (0) on every row except the item equal to the list's
            // first, where it is GONE (8). Equality uses equals, so a duplicate of the first item
            // also loses it.
            statusDetailedViewHolder.binding.dividerVerticalTop.setVisibility((Intrinsics.areEqual(energyOrderItem, kotlin.collections.CollectionsKt.firstOrNull(statusDetailedViewHolder.adapter.getCurrentList())) ^ true) ? 0 : 8);
            // The bottom divider is GONE only for the last item; with items A, B and C, only C
            // hides it.
            statusDetailedViewHolder.binding.dividerVerticalBottom.setVisibility(statusDetailedViewHolder.adapter.isLastInList(energyOrderItem) ? 8 : 0);
            ImageView imageStatusIcon = (ImageView) statusDetailedViewHolder.binding.imageStatusIcon;
            AppHelpers.showOrderStatusIcon(imageStatusIcon, energyOrderItem.status, statusDetailedViewHolder.itemView.getContext());
            TextView textTitle = (TextView) statusDetailedViewHolder.binding.textTitle;
            OrderStatus orderStatus = energyOrderItem.status;
            AppHelpers.showOrderStatusName(textTitle, orderStatus, statusDetailedViewHolder.itemView.getContext());
            ConstraintLayout containerMessage = (ConstraintLayout) statusDetailedViewHolder.binding.containerMessage;
            // The same status color is later used for the ellipsis background of the expandable
            // text, so the two match.
            ColorStateList messageTint = ColorStateList.valueOf(AppHelpers.orderStatusMessageColor(orderStatus, statusDetailedViewHolder.itemView.getContext()));
            ViewCompat.setBackgroundTintList(containerMessage, messageTint);
            ZonedDateTime zonedDateTime = energyOrderItem.date;
            // A null date leaves the date text empty instead of formatting it.
            statusDetailedViewHolder.binding.textDate.setText(zonedDateTime != null ? DateUtilsKt.formatDateTime(zonedDateTime, "d MMM yyyy", true) : null);
            YasnoExpandableTextLayout yasnoExpandableTextLayout = (YasnoExpandableTextLayout) statusDetailedViewHolder.binding.expandableTextStatusMessage;
            String message = energyOrderItem.message;
            // Only rows with a non-empty message reach this holder (see getItemViewType), so the
            // item's own text is shown here.
            yasnoExpandableTextLayout.setTitle(String.valueOf(message));
            yasnoExpandableTextLayout.setEllipsisBackgroundColor(AppHelpers.orderStatusMessageColor(orderStatus, statusDetailedViewHolder.itemView.getContext()));
            // The last item's status, or null on an empty list, decides expansion. For example, a
            // history ending in Connected collapses its ApprovedPartially row, one ending in
            // OpeningAccount leaves it expanded, and rows of any other status are always expanded.
            EnergyOrderItem lastItem = (EnergyOrderItem) kotlin.collections.CollectionsKt.lastOrNull(statusDetailedViewHolder.adapter.getCurrentList());
            OrderStatus approvedPartially = OrderStatus.ApprovedPartially;
            // A partially approved status starts collapsed unless the order is still partially approved or opening an account
            yasnoExpandableTextLayout.setExpanded(!(orderStatus == approvedPartially && !kotlin.collections.CollectionsKt.contains((Iterable) kotlin.collections.CollectionsKt.listOf(new OrderStatus[]{approvedPartially, OrderStatus.OpeningAccount}), lastItem != null ? lastItem.status : null)));
            MaterialButton buttonOpenEnergyPersonalAccount = (MaterialButton) statusDetailedViewHolder.binding.buttonOpenEnergyPersonalAccount;
            // The open-account button is VISIBLE only on Connected rows and GONE for every other
            // status.
            buttonOpenEnergyPersonalAccount.setVisibility(orderStatus == OrderStatus.Connected ? 0 : 8);
            return;
        }
        if (holder instanceof StatusViewHolder) {
            StatusViewHolder statusViewHolder = (StatusViewHolder) holder;
            // Compact rows have only a bottom divider; like detailed rows, they hide it on the
            // last item.
            statusViewHolder.binding.dividerVerticalBottom.setVisibility(statusViewHolder.adapter.isLastInList(energyOrderItem) ? 8 : 0);
            OrderStatus itemStatus = energyOrderItem.status;
            ImageView statusIcon = statusViewHolder.binding.imageStatusIcon;
            // Only the last status keeps its own icon, earlier ones are shown as approved
            AppHelpers.showOrderStatusIcon(statusIcon, !statusViewHolder.adapter.isLastInList(energyOrderItem) ? OrderStatus.Approved : itemStatus, statusViewHolder.itemView.getContext());
            TextView titleView = statusViewHolder.binding.textTitle;
            AppHelpers.showOrderStatusName(titleView, itemStatus, statusViewHolder.itemView.getContext());
            ZonedDateTime itemDate = energyOrderItem.date;
            // Compact rows never show the item's message, even when it has one.
            statusViewHolder.binding.textDate.setText(itemDate != null ? DateUtilsKt.formatDateTime(itemDate, "d MMM yyyy", true) : null);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        Object item = getItem(position);
        EnergyOrderItem energyOrderItem = (EnergyOrderItem) item;
        OrderStatus orderStatus = energyOrderItem.status;
        String message = energyOrderItem.message;
        // The result is type 2 (detailed) when the message is non-empty and the item is either
        // ApprovedPartially or last; otherwise it is type 1. For example, a last item with a
        // message is 2, a middle Approved item with a message is 1, and a last item with an empty
        // message is 1.
        return (orderStatus == OrderStatus.ApprovedPartially || isLastInList(energyOrderItem)) && !(message == null || message.length() == 0) ? 2 : 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Type 1 uses the compact layout and needs four child views.
        if (viewType == 1) {
            // attachToRoot is false because RecyclerView adds the row to its parent itself.
            View itemView = inflater.inflate(R.layout.item_energy_order_status_compact, parent, false);
            // Looks up the required child views, remembering the first one that is missing
            int missingId = R.id.divider_vertical_bottom;
            View dividerVerticalBottom = androidx.viewbinding.ViewBindings.findChildViewById(itemView, missingId);
            if (dividerVerticalBottom != null) {
                missingId = R.id.image_status_icon;
                ImageView imageStatusIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, missingId);
                if (imageStatusIcon != null) {
                    missingId = R.id.text_date;
                    TextView textDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, missingId);
                    if (textDate != null) {
                        missingId = R.id.text_title;
                        TextView textTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, missingId);
                        if (textTitle != null) {
                            // Once all four views are found, they are wrapped in the binding and a
                            // holder tied to this adapter.
                            ItemEnergyOrderStatusCompactBinding compactBinding = new ItemEnergyOrderStatusCompactBinding((ConstraintLayout) itemView, dividerVerticalBottom, imageStatusIcon, textDate, textTitle);
                            return new StatusViewHolder(this, compactBinding);
                        }
                    }
                }
            }
            // missingId still holds the id whose lookup returned null, because each id is set just
            // before its lookup and the chain stops at the first failure. If text_date is absent,
            // for example, its resource name goes into the exception message.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Any view type other than 1 or 2 is rejected.
        if (viewType != 2) {
            throw new IllegalArgumentException("Invalid view type");
        }
        // Type 2 uses the detailed layout, which needs eight child views in the same
        // first-missing-wins chain.
        View itemView = inflater.inflate(R.layout.item_energy_order_status_detailed, parent, false);
        // Looks up the required child views, remembering the first one that is missing
        int missingId = R.id.button_open_energy_personal_account;
        MaterialButton button = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(itemView, missingId);
        if (button != null) {
            missingId = R.id.container_message;
            ConstraintLayout containerMessage = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemView, missingId);
            if (containerMessage != null) {
                missingId = R.id.divider_vertical_bottom;
                View dividerVerticalBottom = androidx.viewbinding.ViewBindings.findChildViewById(itemView, missingId);
                if (dividerVerticalBottom != null) {
                    missingId = R.id.divider_vertical_top;
                    View dividerVerticalTop = androidx.viewbinding.ViewBindings.findChildViewById(itemView, missingId);
                    if (dividerVerticalTop != null) {
                        missingId = R.id.expandable_text_status_message;
                        YasnoExpandableTextLayout expandableText = (YasnoExpandableTextLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemView, missingId);
                        if (expandableText != null) {
                            missingId = R.id.image_status_icon;
                            ImageView imageStatusIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, missingId);
                            if (imageStatusIcon != null) {
                                missingId = R.id.text_date;
                                TextView textDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, missingId);
                                if (textDate != null) {
                                    missingId = R.id.text_title;
                                    TextView textTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, missingId);
                                    if (textTitle != null) {
                                        StatisticCardBinding detailedBinding = new StatisticCardBinding((ConstraintLayout) itemView, button, containerMessage, dividerVerticalBottom, dividerVerticalTop, expandableText, imageStatusIcon, textDate, textTitle);
                                        return new StatusDetailedViewHolder(this, detailedBinding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // As with compact rows, this names the first of the eight ids whose lookup failed.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The detailed status row's button (SwitchClickListener kind 28): it opens the account, as the
     * URL links of the same row send the message click.
     */
    public final kotlin.jvm.functions.Function0 getOnItemClick() {
        // It returns onOpenAccountClick, the first constructor argument.
        return onOpenAccountClick;
    }

    public final boolean isLastInList(EnergyOrderItem energyOrderItem) {
        // lastOrNull returns null on an empty list, so then nothing counts as last. Otherwise the
        // check uses equals, so any item equal to the last one counts.
        EnergyOrderItem lastItem = (EnergyOrderItem) kotlin.collections.CollectionsKt.lastOrNull(getCurrentList());
        return lastItem != null && Intrinsics.areEqual(energyOrderItem, lastItem);
    }
}
