/*
 * Single shared analytics event named pay_error_min_amount_toast_view, with no parameters. The
 * private constructor leaves INSTANCE as the only object.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class PaymentViewTextFieldMinAmountError extends AnalyticsEvent{

    public static final PaymentViewTextFieldMinAmountError INSTANCE= new PaymentViewTextFieldMinAmountError();

    private PaymentViewTextFieldMinAmountError() {
        super("pay_error_min_amount_toast_view", kotlin.collections.MapsKt.emptyMap());
    }

}
