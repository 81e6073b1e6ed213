/*
 * Defines a parameterless event for a card deletion result whose name comes from isSuccess: true
 * gives pay_edit_card_delete_success_toast_view, false gives
 * pay_edit_card_delete_error_toast_view.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class EnergyPaymentMethodsDeleteCompletedEvent extends AnalyticsEvent {

    private final boolean isSuccess;

    public EnergyPaymentMethodsDeleteCompletedEvent(boolean isSuccess) {
        super(isSuccess ? "pay_edit_card_delete_success_toast_view" : "pay_edit_card_delete_error_toast_view", kotlin.collections.MapsKt.emptyMap());
        this.isSuccess = isSuccess;
    }

    public final boolean isSuccess() {
        return this.isSuccess;
    }
}
