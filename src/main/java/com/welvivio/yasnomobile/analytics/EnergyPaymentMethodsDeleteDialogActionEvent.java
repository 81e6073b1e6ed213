/*
 * Defines a parameterless event for the delete dialog choice whose name comes from isConfirmed:
 * true gives pay_edit_card_delete_confirm_butt_click, false gives
 * pay_edit_card_delete_cancel_butt_click.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class EnergyPaymentMethodsDeleteDialogActionEvent extends AnalyticsEvent {

    private final boolean isConfirmed;

    public EnergyPaymentMethodsDeleteDialogActionEvent(boolean isConfirmed) {
        super(isConfirmed ? "pay_edit_card_delete_confirm_butt_click" : "pay_edit_card_delete_cancel_butt_click", kotlin.collections.MapsKt.emptyMap());
        this.isConfirmed = isConfirmed;
    }

    public final boolean isConfirmed() {
        return this.isConfirmed;
    }
}
