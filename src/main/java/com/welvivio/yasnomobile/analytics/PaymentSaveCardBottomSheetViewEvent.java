/*
 * The event pay_save_card_botmsht_view with no parameters. It is available only as INSTANCE,
 * because the constructor is private.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class PaymentSaveCardBottomSheetViewEvent extends AnalyticsEvent {

    public static final PaymentSaveCardBottomSheetViewEvent INSTANCE =
            new PaymentSaveCardBottomSheetViewEvent();

    private PaymentSaveCardBottomSheetViewEvent() {
        super("pay_save_card_botmsht_view", kotlin.collections.MapsKt.emptyMap());
    }
}
