/*
 * Reports a save-card checkbox change under one of two event names, chosen by the new state. It
 * sends no parameters.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class PaymentSaveCardCheckboxChangedEvent extends AnalyticsEvent {

    private final boolean isChecked;

    public PaymentSaveCardCheckboxChangedEvent(boolean isChecked) {
        // true gives pay_save_card_save_checkbox_click, and false gives
        // pay_save_card_cancel_checkbox_click. The state travels in the event name, not in the
        // map.
        super(isChecked ? "pay_save_card_save_checkbox_click"
                : "pay_save_card_cancel_checkbox_click", kotlin.collections.MapsKt.emptyMap());
        this.isChecked = isChecked;
    }

    public final boolean isChecked() {
        return isChecked;
    }
}
