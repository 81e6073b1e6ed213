package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class EnergyPaymentsBackPressedEvent extends AnalyticsEvent {

    /**
     * Single shared instance; the private constructor blocks any other.
     */
    public static final EnergyPaymentsBackPressedEvent INSTANCE = new EnergyPaymentsBackPressedEvent();

    private EnergyPaymentsBackPressedEvent() {
        super("pay_arrow_back_butt_click", kotlin.collections.MapsKt.emptyMap());
    }
}
