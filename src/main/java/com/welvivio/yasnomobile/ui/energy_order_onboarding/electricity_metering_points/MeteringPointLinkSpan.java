/*
 * Stores an adapter, a value, a holder and a kind. onClick casts the adapter according to kind and
 * passes the stored value to that adapter's callback. updateDrawState keeps ClickableSpan's
 * default link styling and then sets the colour to the theme's colorErrorForegroundPrimary,
 * resolved from the holder's context. The messages adapter in this package creates it with kind 0.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects.ActualOrdersAdapter;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects.YourMessagesAdapter;

import kotlin.jvm.internal.Intrinsics;
import theme.ThemeUtils;

/**
 * Clickable, recoloured link inside a message subtitle. Kind 0 pairs
 * ElectricityMeteringPointMessagesAdapter with MessageWithSubtitleViewHolder. Any other kind pairs
 * YourObjectsMessagesAdapter with YourMessagesViewHolder.
 */
public final class MeteringPointLinkSpan extends ClickableSpan {
    // Selects which adapter and holder type this span belongs to.
    public final int kind;
    /**
     * onClick casts this to the adapter that kind selects, so a mismatch throws ClassCastException
     * when tapped.
     */
    public final ListAdapter owner;
    /**
     * Passed unchanged to the click callback; the messages adapter stores an order id here, not a
     * list position.
     */
    public final int position;
    /**
     * Only its itemView context is read, to resolve the link colour.
     */
    public final RecyclerView.ViewHolder holder;

    public MeteringPointLinkSpan(ListAdapter listAdapter, int position, RecyclerView.ViewHolder viewHolder, int kind) {
        super();
        this.kind = kind;
        this.owner = listAdapter;
        this.position = position;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View widget) {
        int kind = this.kind;
        int position = this.position;
        ListAdapter listAdapter = this.owner;
        // Kind 0 calls onItemClick, and every other kind calls YourMessagesAdapter's callback.
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(widget, "widget");
                    ((ElectricityMeteringPointMessagesAdapter) listAdapter).onItemClick.invoke(position);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(widget, "widget");
                    ((YourMessagesAdapter) listAdapter).callback.invoke(position);
                    return;
                }
        }
    }

    @Override
    public final void updateDrawState(TextPaint drawableState) {
        int kind = this.kind;
        RecyclerView.ViewHolder viewHolder = this.holder;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(drawableState, "drawableState");
                // Calling super first keeps the underline and link setup; setColor then replaces
                // only the colour.
                super.updateDrawState(drawableState);
                // Kind 0 casts the holder to MessageWithSubtitleViewHolder, while the other branch
                // reads itemView from any holder; both resolve the same attribute.
                drawableState.setColor(ThemeUtils.resolveColor(((MessageWithSubtitleViewHolder) viewHolder).itemView.getContext(),
                        R.attr.colorErrorForegroundPrimary));
                return;
            default:
                Intrinsics.checkNotNullParameter(drawableState, "drawableState");
                super.updateDrawState(drawableState);
                drawableState.setColor(ThemeUtils.resolveColor(viewHolder.itemView.getContext(),
                        R.attr.colorErrorForegroundPrimary));
                return;
        }
    }
}
