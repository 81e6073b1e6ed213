/*
 * The event pay_select_card_botmsht_card_click with an empty map, so it sends no card details.
 * Callers reuse the one INSTANCE that the private constructor permits.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class PaymentSelectCardBottomSheetCardClickEvent extends AnalyticsEvent {

    public static final PaymentSelectCardBottomSheetCardClickEvent INSTANCE =
            new PaymentSelectCardBottomSheetCardClickEvent();

    private PaymentSelectCardBottomSheetCardClickEvent() {
        super("pay_select_card_botmsht_card_click", kotlin.collections.MapsKt.emptyMap());
    }
}
