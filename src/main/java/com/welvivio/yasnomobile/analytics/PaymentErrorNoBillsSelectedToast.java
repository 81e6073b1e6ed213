/*
 * A parameterless toast-view event, pay_error_no_selected_toast_view. The private constructor
 * makes INSTANCE the one object every caller passes on.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class PaymentErrorNoBillsSelectedToast extends AnalyticsEvent {

    public static final PaymentErrorNoBillsSelectedToast INSTANCE =
            new PaymentErrorNoBillsSelectedToast();

    private PaymentErrorNoBillsSelectedToast() {
        super("pay_error_no_selected_toast_view", kotlin.collections.MapsKt.emptyMap());
    }
}
