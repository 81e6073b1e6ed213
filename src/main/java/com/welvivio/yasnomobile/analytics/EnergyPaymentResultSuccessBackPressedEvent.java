/*
 * Defines the one shared, parameterless event logged as pay_payment_success_arrow_back_click; the
 * private constructor makes INSTANCE its only object.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class EnergyPaymentResultSuccessBackPressedEvent extends AnalyticsEvent {

    public static final EnergyPaymentResultSuccessBackPressedEvent INSTANCE = new EnergyPaymentResultSuccessBackPressedEvent();

    private EnergyPaymentResultSuccessBackPressedEvent() {
        super("pay_payment_success_arrow_back_click", kotlin.collections.MapsKt.emptyMap());
    }
}
