/*
 * Defines the one shared, parameterless event logged as pay_edit_card_rename_botmsht_view; the
 * private constructor makes INSTANCE its only object.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class EnergyPaymentMethodsRenameDialogShown extends AnalyticsEvent {

    public static final EnergyPaymentMethodsRenameDialogShown INSTANCE = new EnergyPaymentMethodsRenameDialogShown();

    private EnergyPaymentMethodsRenameDialogShown() {
        super("pay_edit_card_rename_botmsht_view", kotlin.collections.MapsKt.emptyMap());
    }
}
