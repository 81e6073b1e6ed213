/*
 * Defines the one shared, parameterless event logged as pay_edit_card_rename_butt_click; the
 * private constructor makes INSTANCE its only object.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class EnergyPaymentMethodsRenamePressed extends AnalyticsEvent {

    public static final EnergyPaymentMethodsRenamePressed INSTANCE = new EnergyPaymentMethodsRenamePressed();

    private EnergyPaymentMethodsRenamePressed() {
        super("pay_edit_card_rename_butt_click", kotlin.collections.MapsKt.emptyMap());
    }
}
