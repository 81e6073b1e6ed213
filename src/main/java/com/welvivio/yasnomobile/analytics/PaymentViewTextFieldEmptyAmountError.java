/*
 * A parameterless toast event, pay_error_bill_field_empty_toast_view, shared as one INSTANCE.
 * Unlike PaymentBillEmptyFieldError, it carries no invoice details.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class PaymentViewTextFieldEmptyAmountError extends AnalyticsEvent {

    public static final PaymentViewTextFieldEmptyAmountError INSTANCE =
            new PaymentViewTextFieldEmptyAmountError();

    private PaymentViewTextFieldEmptyAmountError() {
        super("pay_error_bill_field_empty_toast_view", kotlin.collections.MapsKt.emptyMap());
    }
}
