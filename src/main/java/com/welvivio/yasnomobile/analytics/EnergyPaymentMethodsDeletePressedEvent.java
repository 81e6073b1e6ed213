/*
 * Defines the one shared, parameterless event logged as pay_edit_card_delete_butt_click; the
 * private constructor makes INSTANCE its only object.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class EnergyPaymentMethodsDeletePressedEvent extends AnalyticsEvent {

    public static final EnergyPaymentMethodsDeletePressedEvent INSTANCE = new EnergyPaymentMethodsDeletePressedEvent();

    private EnergyPaymentMethodsDeletePressedEvent() {
        super("pay_edit_card_delete_butt_click", kotlin.collections.MapsKt.emptyMap());
    }
}
