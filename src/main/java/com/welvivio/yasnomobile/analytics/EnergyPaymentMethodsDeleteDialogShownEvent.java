/*
 * Defines the one shared, parameterless event logged as pay_edit_card_delete_botmsht_view; the
 * private constructor makes INSTANCE its only object.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class EnergyPaymentMethodsDeleteDialogShownEvent extends AnalyticsEvent {

    public static final EnergyPaymentMethodsDeleteDialogShownEvent INSTANCE = new EnergyPaymentMethodsDeleteDialogShownEvent();

    private EnergyPaymentMethodsDeleteDialogShownEvent() {
        super("pay_edit_card_delete_botmsht_view", kotlin.collections.MapsKt.emptyMap());
    }
}
