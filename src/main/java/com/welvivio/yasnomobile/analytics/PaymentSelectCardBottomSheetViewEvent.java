/*
 * A parameterless view event, pay_select_card_botmsht_view. It is shared as a single INSTANCE,
 * since the private constructor blocks any other instance.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class PaymentSelectCardBottomSheetViewEvent extends AnalyticsEvent {

    public static final PaymentSelectCardBottomSheetViewEvent INSTANCE =
            new PaymentSelectCardBottomSheetViewEvent();

    private PaymentSelectCardBottomSheetViewEvent() {
        super("pay_select_card_botmsht_view", kotlin.collections.MapsKt.emptyMap());
    }
}
