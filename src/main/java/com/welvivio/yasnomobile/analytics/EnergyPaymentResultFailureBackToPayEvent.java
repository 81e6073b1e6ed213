/*
 * Defines the one shared, parameterless event logged as pay_error_turn_back_to_pay_butt_click; the
 * private constructor makes INSTANCE its only object.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class EnergyPaymentResultFailureBackToPayEvent extends AnalyticsEvent {

    public static final EnergyPaymentResultFailureBackToPayEvent INSTANCE = new EnergyPaymentResultFailureBackToPayEvent();

    private EnergyPaymentResultFailureBackToPayEvent() {
        super("pay_error_turn_back_to_pay_butt_click", kotlin.collections.MapsKt.emptyMap());
    }
}
