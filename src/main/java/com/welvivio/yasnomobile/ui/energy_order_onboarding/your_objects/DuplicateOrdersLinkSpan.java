/*
 * Makes a run of text clickable so that tapping it opens the energy-order screen for the order
 * that already holds the duplicate EIC, and draws that run in the theme's error foreground colour.
 * Both the click handler and the draw pass call requireContext on the host fragment, so the span
 * must only be drawn or clicked while that fragment is attached.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.welvivio.domain.models.energy_order.metering_point.MeteringPointEicValidationError;
import com.welvivio.yasnomobile.R;
import colors.ColorAttrsKt;
import com.welvivio.yasnomobile.ui.energy_orders.EnergyOrderActivity;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.documents.DocumentBottomSheetHelper;

import kotlin.jvm.internal.Intrinsics;

public final class DuplicateOrdersLinkSpan extends ClickableSpan {

    /**
     * Validation error that supplies the id of the conflicting sent order.
     */
    public final MeteringPointEicValidationError.DuplicateInSentOrders orders;

    /**
     * Host fragment, used both for its context and to start the activity.
     */
    public final YourObjectAddEditFragment fragment;

    public DuplicateOrdersLinkSpan(YourObjectAddEditFragment yourObjectAddEditFragment, MeteringPointEicValidationError.DuplicateInSentOrders duplicateInSentOrders) {
        this.orders = duplicateInSentOrders;
        this.fragment = yourObjectAddEditFragment;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        EnergyOrderActivity.Companion.getClass();
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // The intent carries only the duplicate order's id, taken from the validation error given
        // at construction.
        this.fragment.startActivity(EnergyOrderActivity.Companion.createIntent(context, this.orders.getOrderId()));
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "drawableState");
        // The superclass call applies ClickableSpan's default link styling first, so the colour
        // set next replaces the link colour while the underline stays.
        super.updateDrawState(textPaint);
        Context contextRequireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
        // The colour is resolved from a theme attribute on every draw, so it follows the
        // fragment's current theme.
        textPaint.setColor(ColorAttrsKt.resolveColorAttr(contextRequireContext, R.attr.colorErrorForegroundPrimary));
    }
}
