/*
 * Defines the one shared, parameterless event logged as pay_methods_add_header_butt_click; the
 * private constructor makes INSTANCE its only object.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class EnergyPaymentMethodsAddHeaderEvent extends AnalyticsEvent {

    public static final EnergyPaymentMethodsAddHeaderEvent INSTANCE = new EnergyPaymentMethodsAddHeaderEvent();

    private EnergyPaymentMethodsAddHeaderEvent() {
        super("pay_methods_add_header_butt_click", kotlin.collections.MapsKt.emptyMap());
    }
}
