/*
 * Shows forecast messages in a RecyclerView, choosing one of two layouts by each message's runtime
 * class. getItemViewType returns 1 for plain missing-data messages and 2 for over-limit and
 * duplicate-EIC messages. onCreateViewHolder maps 1 to MissingDataMessageViewHolder and 2 to
 * MessageWithSubtitleViewHolder. onBindViewHolder then fills the holder's MessageView with a title
 * and, for type 2, a subtitle. For duplicate-EIC messages the subtitle ends with an underlined
 * clickable part whose span passes the order id to onItemClick.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MessageItemBinding;
import app.forecast.DuplicateEicInSentOrders;
import forecast.ForecastMessage;
import app.forecast.ForecastOverLimit;
import app.forecast.ForecastStatus;

import com.welvivio.core_ui.views.MessageView;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.utils.Utils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SwitchDiffCallback;

public final class ElectricityMeteringPointMessagesAdapter extends ListAdapter {

    /**
     * MeteringPointLinkSpan invokes this with a duplicate-EIC message's order id, not a list
     * position, when its link part is tapped.
     */
    public final Function1 onItemClick;

    public ElectricityMeteringPointMessagesAdapter(Function1 onItemClick) {
        // ListAdapter uses this callback to compare items when a new list is submitted; the
        // argument is passed through as given.
        super(new SwitchDiffCallback(26));
        this.onItemClick = onItemClick;
    }

    @Override
    public final int getItemViewType(int i) {
        // The set check matches exact classes, so a subclass of ForecastOverLimit or
        // DuplicateEicInSentOrders would get type 1 and then fail in the type-1 binding.
        ForecastMessage forecastMessage = (ForecastMessage) getItem(i);
        // A null item throws NullPointerException here, before the set lookup.
        forecastMessage.getClass();
        // Over-limit and duplicate-EIC messages carry a subtitle and use the second layout.
        return !kotlin.collections.SetsKt.setOf(new Class[]{ForecastOverLimit.class, DuplicateEicInSentOrders.class}).contains(forecastMessage.getClass()) ? 1 : 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Type 1: the title depends on which of three ForecastStatus values the item equals, and
        // anything else throws.
        if (holder instanceof MissingDataMessageViewHolder) {
            MissingDataMessageViewHolder missingHolder = (MissingDataMessageViewHolder) holder;
            ForecastMessage forecastMessage = (ForecastMessage) missingHolder.adapter.getItem(i);
            // THIRD selects the missing-EIC title, FIRST the missing-forecasts title and SECOND
            // the combined EIC-and-forecasts title.
            boolean areEqual = Intrinsics.areEqual(forecastMessage, ForecastStatus.THIRD);
            MessageItemBinding messageItemBinding = missingHolder.binding;
            MessageView messageView;
            Context context;
            int titleRes;
            if (areEqual) {
                messageView = messageItemBinding.messageView;
                context = missingHolder.itemView.getContext();
                titleRes = R.string.fragment_metering_point_eic_missing_message_view_title;
            } else if (Intrinsics.areEqual(forecastMessage, ForecastStatus.FIRST)) {
                messageView = messageItemBinding.messageView;
                context = missingHolder.itemView.getContext();
                titleRes = R.string.fragment_metering_point_forecasts_missing_message_view_title;
            } else {
                if (!Intrinsics.areEqual(forecastMessage, ForecastStatus.SECOND)) {
                    // Reached by a message that is neither over-limit nor duplicate-EIC and not
                    // one of the three statuses either.
                    throw new IllegalArgumentException("Invalid type MessageViewHolder");
                }
                messageView = messageItemBinding.messageView;
                context = missingHolder.itemView.getContext();
                titleRes = R.string.fragment_metering_point_eic_and_forecasts_missing_message_view_title;
            }
            // Each branch only picks the view, context and resource id, so the string lookup and
            // setTitle are shared.
            String string = context.getString(titleRes);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            messageView.setTitle(string);
        } else if (holder instanceof MessageWithSubtitleViewHolder) {
            MessageWithSubtitleViewHolder subtitleHolder = (MessageWithSubtitleViewHolder) holder;
            ElectricityMeteringPointMessagesAdapter listAdapter = subtitleHolder.adapter;
            ForecastMessage forecastMessage2 = (ForecastMessage) listAdapter.getItem(i);
            // Type 2: an over-limit message gets a subtitle built from its tariffLimit, passed
            // through Utils.formatInteger as the format argument.
            boolean z = forecastMessage2 instanceof ForecastOverLimit;
            MessageItemBinding messageItemBinding2 = subtitleHolder.binding;
            if (z) {
                MessageView messageView = messageItemBinding2.messageView;
                String string5 = subtitleHolder.itemView.getContext()
                        .getString(R.string.fragment_metering_point_forecasts_overlimit_message_view_title);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                messageView.setTitle(string5);
                String string = subtitleHolder.itemView.getContext()
                        .getString(R.string.fragment_metering_point_forecasts_overlimit_message_view_subtitle,
                        Utils.formatInteger(Integer.valueOf(((ForecastOverLimit) forecastMessage2).tariffLimit)));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                messageItemBinding2.messageView.setSubtitle(string);
            } else {
                // Type 2 must stay limited to these two classes in getItemViewType, or binding
                // throws here.
                if (!(forecastMessage2 instanceof DuplicateEicInSentOrders)) {
                    throw new IllegalArgumentException("Unsupported ElectricityMeteringPointsMessage");
                }
                MessageView messageView = messageItemBinding2.messageView;
                String string6 = subtitleHolder.itemView.getContext()
                        .getString(R.string.fragment_start_metering_points_eic_duplicate_error_title);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                messageView.setTitle(string6);
                // An underline and the clickable link are both applied to the same character
                // range.
                Object[] spans = new Object[2];
                int orderId = ((DuplicateEicInSentOrders) forecastMessage2).orderId;
                SpannableStringBuilder builder = new SpannableStringBuilder()
                        .append(subtitleHolder.itemView.getContext()
                        .getString(R.string.item_metering_point_eic_already_used_in_order_error));
                Intrinsics.checkNotNullExpressionValue(builder, "append(...)");
                spans[0] = new UnderlineSpan();
                int spanIndex = 0;
                // Kind 0 makes the span call this adapter's onItemClick with orderId and take its
                // colour from this holder's context.
                spans[1] = new MeteringPointLinkSpan(listAdapter, orderId, subtitleHolder, 0);
                // start is read before the cancel part is appended, so the spans cover only that
                // part: a 30-character first part and a 10-character cancel part give the range 30
                // to 40.
                int start = builder.length();
                builder.append(subtitleHolder.itemView.getContext()
                        .getString(R.string.item_metering_point_eic_already_used_in_order_error_cancel_it_part));
                // Underline the appended part and make it clickable.
                for (; spanIndex < 2; spanIndex++) {
                    // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, so text inserted at start would be
                    // covered and text added at the end would not.
                    builder.setSpan(spans[spanIndex], start, builder.length(), 17);
                }
                // The builder is turned into an immutable SpannedString before it reaches the
                // view.
                SpannedString string = SpannedString.valueOf(builder);
                messageItemBinding2.messageView.setSubtitle(string);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        LayoutInflater inflaterFrom = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;
        // Type 2 inflates the error variant of the binding, type 1 the plain one, and any other
        // value throws.
        if (viewType != 1) {
            if (viewType != 2) {
                throw new IllegalArgumentException("Unsupported item type");
            }
            viewHolder = new MessageWithSubtitleViewHolder(this, MessageItemBinding.inflateError(inflaterFrom, parent));
        } else {
            viewHolder = new MissingDataMessageViewHolder(this, MessageItemBinding.inflate(inflaterFrom, parent));
        }
        return viewHolder;
    }
}
