/*
 * Defines the one shared, parameterless event logged as payments_history_item_click; the private
 * constructor makes INSTANCE its only object.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class EnergyPaymentHistoryItemPressedEvent extends AnalyticsEvent {

    public static final EnergyPaymentHistoryItemPressedEvent INSTANCE = new EnergyPaymentHistoryItemPressedEvent();

    private EnergyPaymentHistoryItemPressedEvent() {
        super("payments_history_item_click", kotlin.collections.MapsKt.emptyMap());
    }
}
