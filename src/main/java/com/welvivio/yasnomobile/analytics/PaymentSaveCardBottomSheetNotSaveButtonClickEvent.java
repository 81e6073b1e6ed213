/*
 * A parameterless event, pay_save_card_botmsht_not_butt_click, the counterpart of the save-button
 * event. INSTANCE is created once at class initialisation and cannot be duplicated, since the
 * constructor is private.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class PaymentSaveCardBottomSheetNotSaveButtonClickEvent extends AnalyticsEvent {

    public static final PaymentSaveCardBottomSheetNotSaveButtonClickEvent INSTANCE =
            new PaymentSaveCardBottomSheetNotSaveButtonClickEvent();

    private PaymentSaveCardBottomSheetNotSaveButtonClickEvent() {
        super("pay_save_card_botmsht_not_butt_click", kotlin.collections.MapsKt.emptyMap());
    }
}
