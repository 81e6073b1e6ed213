/*
 * Defines the one shared, parameterless event logged as pay_methods_arrow_back_butt_click; the
 * private constructor makes INSTANCE its only object.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class EnergyPaymentMethodsBackPressedEvent extends AnalyticsEvent {

    public static final EnergyPaymentMethodsBackPressedEvent INSTANCE = new EnergyPaymentMethodsBackPressedEvent();

    private EnergyPaymentMethodsBackPressedEvent() {
        super("pay_methods_arrow_back_butt_click", kotlin.collections.MapsKt.emptyMap());
    }
}
