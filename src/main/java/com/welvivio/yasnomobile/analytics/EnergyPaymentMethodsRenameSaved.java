/*
 * Defines the one shared, parameterless event logged as pay_edit_card_rename_save_butt_click;
 * INSTANCE is its only object.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class EnergyPaymentMethodsRenameSaved extends AnalyticsEvent {

    public static final EnergyPaymentMethodsRenameSaved INSTANCE = new EnergyPaymentMethodsRenameSaved();

    private EnergyPaymentMethodsRenameSaved() {
        super("pay_edit_card_rename_save_butt_click", kotlin.collections.MapsKt.emptyMap());
    }
}
