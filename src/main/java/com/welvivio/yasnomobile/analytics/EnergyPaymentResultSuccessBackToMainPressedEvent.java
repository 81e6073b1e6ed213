/*
 * Defines the one shared, parameterless event logged as pay_payment_success_back_main_butt_click;
 * the private constructor makes INSTANCE its only object, so callers reuse it.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class EnergyPaymentResultSuccessBackToMainPressedEvent extends AnalyticsEvent {

    public static final EnergyPaymentResultSuccessBackToMainPressedEvent INSTANCE = new EnergyPaymentResultSuccessBackToMainPressedEvent();

    private EnergyPaymentResultSuccessBackToMainPressedEvent() {
        super("pay_payment_success_back_main_butt_click", kotlin.collections.MapsKt.emptyMap());
    }
}
