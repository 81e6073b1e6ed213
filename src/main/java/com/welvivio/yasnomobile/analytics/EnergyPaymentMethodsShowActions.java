/*
 * Defines the one shared, parameterless event logged as pay_edit_card_botmsht_view; the private
 * constructor makes INSTANCE its only object.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class EnergyPaymentMethodsShowActions extends AnalyticsEvent {

    public static final EnergyPaymentMethodsShowActions INSTANCE = new EnergyPaymentMethodsShowActions();

    private EnergyPaymentMethodsShowActions() {
        super("pay_edit_card_botmsht_view", kotlin.collections.MapsKt.emptyMap());
    }
}
