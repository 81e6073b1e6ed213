/*
 * Makes a clickable span for a duplicate-EIC validation error in a metering point row. Tapping it
 * hands the order id carried by the error to the adapter's onEicEdited callback. It keeps the
 * standard link styling but paints the text in the theme's error foreground colour.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.welvivio.domain.models.energy_order.metering_point.MeteringPointEicValidationError;
import com.welvivio.yasnomobile.R;

import kotlin.jvm.internal.Intrinsics;
import ext.CloseablesKt;

public final class DuplicateOrderLinkSpan extends ClickableSpan {
    public final ElectricityMeteringPointsAdapter adapter;
    public final MeteringPointEicValidationError.DuplicateInSentOrders error;
    /**
     * Only its itemView is used here, as the context that resolves the theme colour.
     */
    public final ElectricityMeteringPointViewHolder fragment;

    public DuplicateOrderLinkSpan(ElectricityMeteringPointsAdapter adapter, MeteringPointEicValidationError.DuplicateInSentOrders error, ElectricityMeteringPointViewHolder fragment) {
        this.adapter = adapter;
        this.error = error;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        this.adapter.onEicEdited.invoke(this.error.getOrderId());
    }

    @Override
    public final void updateDrawState(TextPaint drawableState) {
        Intrinsics.checkNotNullParameter(drawableState, "drawableState");
        // The superclass call applies the link colour and underline first, and the next line
        // replaces just the colour, so the underline stays.
        super.updateDrawState(drawableState);
        drawableState.setColor(CloseablesKt.getThemeColor(this.fragment.itemView.getContext(), R.attr.colorErrorForegroundPrimary));
    }
}
