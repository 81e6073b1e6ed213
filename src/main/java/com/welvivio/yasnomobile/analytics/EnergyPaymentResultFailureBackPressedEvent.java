/*
 * Defines the one shared, parameterless event logged as pay_error_arrow_back_butt_click; the
 * private constructor makes INSTANCE its only object.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class EnergyPaymentResultFailureBackPressedEvent extends AnalyticsEvent {

    public static final EnergyPaymentResultFailureBackPressedEvent INSTANCE = new EnergyPaymentResultFailureBackPressedEvent();

    private EnergyPaymentResultFailureBackPressedEvent() {
        super("pay_error_arrow_back_butt_click", kotlin.collections.MapsKt.emptyMap());
    }
}
