/*
 * A parameterless click event, pay_select_card_botmsht_another_click, the sibling of the
 * card-click event. Its single INSTANCE is fixed by the private constructor.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class PaymentSelectCardBottomSheetAnotherCardClickEvent extends AnalyticsEvent {

    public static final PaymentSelectCardBottomSheetAnotherCardClickEvent INSTANCE =
            new PaymentSelectCardBottomSheetAnotherCardClickEvent();

    private PaymentSelectCardBottomSheetAnotherCardClickEvent() {
        super("pay_select_card_botmsht_another_click", kotlin.collections.MapsKt.emptyMap());
    }
}
