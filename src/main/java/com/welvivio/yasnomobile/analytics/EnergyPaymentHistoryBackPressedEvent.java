/*
 * Defines the one shared, parameterless event logged as payments_history_arrow_back_butt_click;
 * INSTANCE is its only object.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class EnergyPaymentHistoryBackPressedEvent extends AnalyticsEvent {

    public static final EnergyPaymentHistoryBackPressedEvent INSTANCE = new EnergyPaymentHistoryBackPressedEvent();

    private EnergyPaymentHistoryBackPressedEvent() {
        super("payments_history_arrow_back_butt_click", kotlin.collections.MapsKt.emptyMap());
    }
}
