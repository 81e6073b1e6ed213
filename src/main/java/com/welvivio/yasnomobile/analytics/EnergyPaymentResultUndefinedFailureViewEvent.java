package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class EnergyPaymentResultUndefinedFailureViewEvent extends AnalyticsEvent {

    /**
     * Single shared instance; the private constructor prevents creating another.
     */
    public static final EnergyPaymentResultUndefinedFailureViewEvent INSTANCE = new EnergyPaymentResultUndefinedFailureViewEvent();

    private EnergyPaymentResultUndefinedFailureViewEvent() {
        super("pay_error_undefined_screen_view", kotlin.collections.MapsKt.emptyMap());
    }
}
