/*
 * A parameterless event, pay_save_card_botmsht_save_butt_click, paired with the not-save event.
 * The private constructor leaves the static INSTANCE, built with an empty map, as the single
 * object.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class PaymentSaveCardBottomSheetSaveButtonClickEvent extends AnalyticsEvent {

    public static final PaymentSaveCardBottomSheetSaveButtonClickEvent INSTANCE =
            new PaymentSaveCardBottomSheetSaveButtonClickEvent();

    private PaymentSaveCardBottomSheetSaveButtonClickEvent() {
        super("pay_save_card_botmsht_save_butt_click", kotlin.collections.MapsKt.emptyMap());
    }
}
