/*
 * Defines the one shared, parameterless event logged as pay_edit_card_rename_field_fill; the
 * private constructor makes INSTANCE its only object, whatever text was typed.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class EnergyPaymentMethodsRenameFieldFillEvent extends AnalyticsEvent {

    public static final EnergyPaymentMethodsRenameFieldFillEvent INSTANCE = new EnergyPaymentMethodsRenameFieldFillEvent();

    private EnergyPaymentMethodsRenameFieldFillEvent() {
        super("pay_edit_card_rename_field_fill", kotlin.collections.MapsKt.emptyMap());
    }
}
