/*
 * Defines the one shared, parameterless event logged as pay_payment_success_receipt_share_click;
 * the private constructor makes INSTANCE its only object.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class EnergyPaymentResultReceiptPressedEvent extends AnalyticsEvent {

    public static final EnergyPaymentResultReceiptPressedEvent INSTANCE = new EnergyPaymentResultReceiptPressedEvent();

    private EnergyPaymentResultReceiptPressedEvent() {
        super("pay_payment_success_receipt_share_click", kotlin.collections.MapsKt.emptyMap());
    }
}
