/*
 * ListAdapter that renders ElectricityMeteringPointsMessage items as message rows in two styles.
 * getItemViewType gives type 2 to items whose exact class is ForecastOverLimit or
 * DuplicateEicInSentOrders and type 1 to every other item. onCreateViewHolder turns type 1 into an
 * AvailableYearsFlowCollector over a plain binding and type 2 into an ActualOrdersAdapter over an
 * error binding. onBindViewHolder branches on the holder class and fills the MessageView title,
 * and for type 2 also the subtitle, from string resources. The three methods must accept the same
 * item classes: an item that reaches a branch not handling it throws IllegalArgumentException.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import app.binding.MessageItemBinding;
import app.forecast.DuplicateEicInSentOrders;
import app.forecast.ElectricityMeteringPointsMessage;
import app.forecast.ForecastOverLimit;
import app.forecast.ForecastStatus;

import com.welvivio.core_ui.views.MessageView;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points.MeteringPointLinkSpan;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDiffCallback;
import com.welvivio.yasnomobile.utils.Utils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class YourMessagesAdapter extends ListAdapter {
    public final Function1 callback;

    /**
     * The diff callback given to ListAdapter decides how a submitted list is matched against the
     * current rows.
     */
    public YourMessagesAdapter(Function1 callback) { super(new TariffPlanDiffCallback(2));
        this.callback = callback;
    }

    @Override
    public final int getItemViewType(int position) {
        ElectricityMeteringPointsMessage item = (ElectricityMeteringPointsMessage) getItem(position);
        // getClass is compared exactly, so a subclass of either listed type falls to type 1, and a
        // new set is built on every call. Example: a DuplicateEicInSentOrders item gives 2, and an
        // item of any other class gives 1.
        return !(kotlin.collections.SetsKt.setOf(new Class[]{ForecastOverLimit.class, DuplicateEicInSentOrders.class}).contains(item.getClass())) ? 1 : 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String errorTitle;
        MessageView messageView;
        if (holder instanceof AvailableYearsFlowCollector) {
            AvailableYearsFlowCollector availableHolder = (AvailableYearsFlowCollector) holder;
            // The item is read through the holder's adapter reference, which onCreateViewHolder
            // sets to this adapter, so it is the same list that getItem reads.
            ElectricityMeteringPointsMessage item = ((ElectricityMeteringPointsMessage) availableHolder.adapter.getItem(position));
            Context context;
            // Type-1 items are matched by equality against the three ForecastStatus values, each
            // mapped to its own title; only the title is set in this branch, and any other value
            // throws.
            if (Intrinsics.areEqual(item, ForecastStatus.THIRD)) {
                messageView = availableHolder.binding.messageView;
                context = availableHolder.itemView.getContext();
                errorTitle = context.getString(R.string.fragment_metering_point_eic_missing_message_view_title);
                // Each resource lookup below is checked for non-null the same way before the
                // string reaches the view.
                Intrinsics.checkNotNullExpressionValue(errorTitle, "getString(...)");
                messageView.setTitle(errorTitle);
            } else if (Intrinsics.areEqual(item, ForecastStatus.FIRST)) {
                messageView = availableHolder.binding.messageView;
                context = availableHolder.itemView.getContext();
                errorTitle = context.getString(R.string.fragment_metering_point_forecasts_missing_message_view_title);
                Intrinsics.checkNotNullExpressionValue(errorTitle, "getString(...)");
                messageView.setTitle(errorTitle);
            } else {
                if (!Intrinsics.areEqual(item, ForecastStatus.SECOND)) {
                    throw new IllegalArgumentException("Unsupported ElectricityMeteringPointsMessage");
                }

                messageView = availableHolder.binding.messageView;
                context = availableHolder.itemView.getContext();
                errorTitle = context.getString(R.string.fragment_metering_point_eic_and_forecasts_missing_message_view_title);
                Intrinsics.checkNotNullExpressionValue(errorTitle, "getString(...)");
                messageView.setTitle(errorTitle);
            }

        } else if (holder instanceof ActualOrdersAdapter) {
            ActualOrdersAdapter errorHolder = (ActualOrdersAdapter) holder;
            ElectricityMeteringPointsMessage item = ((ElectricityMeteringPointsMessage) errorHolder.adapter.getItem(position));
            String subtitle;
            // An over-limit row formats the tariff limit with Utils.formatInteger and inserts it
            // into the subtitle template.
            if (item instanceof ForecastOverLimit) {
                MessageView titleView = errorHolder.binding.messageView;
                errorTitle = errorHolder.itemView.getContext().getString(R.string.fragment_metering_point_forecasts_overlimit_message_view_title);
                Intrinsics.checkNotNullExpressionValue(errorTitle, "getString(...)");
                titleView.setTitle(errorTitle);
                subtitle = errorHolder.itemView.getContext().getString(
                        R.string.fragment_metering_point_forecasts_overlimit_message_view_subtitle,
                        Utils.formatInteger(((ForecastOverLimit)item).tariffLimit)
                );
                Intrinsics.checkNotNullExpressionValue(subtitle, "getString(...)");
                errorHolder.binding.messageView.setSubtitle(subtitle);
            } else {
                if (!(item instanceof DuplicateEicInSentOrders)) {
                    throw new IllegalArgumentException("Unsupported ElectricityMeteringPointsMessage");
                }

                MessageView titleView = errorHolder.binding.messageView;
                errorTitle = errorHolder.itemView.getContext().getString(R.string.fragment_start_metering_points_eic_duplicate_error_title);
                Intrinsics.checkNotNullExpressionValue(errorTitle, "getString(...)");
                titleView.setTitle(errorTitle);
                // Two spans are built here: an underline and a MeteringPointLinkSpan holding the
                // adapter, the duplicate order's id and this holder. Both are later applied over
                // one shared range.
                Object[] spans = new Object[2];
                int orderId = ((DuplicateEicInSentOrders)item).orderId;
                SpannableStringBuilder builder = (new SpannableStringBuilder()).append(errorHolder.itemView.getContext().getString(R.string.item_metering_point_eic_already_used_in_order_error));
                Intrinsics.checkNotNullExpressionValue(builder, "append(...)");
                spans[0] = new UnderlineSpan();
                spans[1] = new MeteringPointLinkSpan(errorHolder.adapter, orderId, errorHolder, 1);
                // startIndex marks where the cancel part begins. Example: with a 40-character base
                // message and a 12-character cancel part, both spans cover characters 40 to 52.
                int startIndex = builder.length();
                builder.append(errorHolder.itemView.getContext().getString(R.string.item_metering_point_eic_already_used_in_order_error_cancel_it_part));

                // Underlines the cancel part and makes it clickable
                for(int index = 0; index < 2; ++index) {
                    Object span = spans[index];
                    builder.setSpan(span, startIndex, builder.length(), 17);
                }
                // SpannedString.valueOf copies the builder into an immutable string that keeps the
                // spans, so later edits to the builder cannot reach the subtitle.
                SpannedString spannedSubtitle = SpannedString.valueOf(builder);
                errorHolder.binding.messageView.setSubtitle(spannedSubtitle);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only the two view types produced by getItemViewType are accepted: type 2 inflates the
        // error layout through inflateError, type 1 the plain one, and any other value throws.
        if (viewType != 1) {
            if (viewType != 2) {
                throw new IllegalArgumentException("Unsupported item type");
            }

            MessageItemBinding errorBinding = MessageItemBinding.inflateError(inflater, parent);
            holder = new ActualOrdersAdapter(this, errorBinding);
        } else {
            MessageItemBinding binding = MessageItemBinding.inflate(inflater, parent);
            holder = new AvailableYearsFlowCollector(this, binding);
        }

        return holder;
    }
}
