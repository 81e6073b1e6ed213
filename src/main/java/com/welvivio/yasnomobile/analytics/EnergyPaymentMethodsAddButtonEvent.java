/*
 * Defines the one shared, parameterless event logged as pay_methods_add_card_butt_click; the
 * private constructor makes INSTANCE its only object.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class EnergyPaymentMethodsAddButtonEvent extends AnalyticsEvent {

    public static final EnergyPaymentMethodsAddButtonEvent INSTANCE = new EnergyPaymentMethodsAddButtonEvent();

    private EnergyPaymentMethodsAddButtonEvent() {
        super("pay_methods_add_card_butt_click", kotlin.collections.MapsKt.emptyMap());
    }
}
