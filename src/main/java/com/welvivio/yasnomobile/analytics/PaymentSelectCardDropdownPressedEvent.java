/*
 * Reports pay_card_dropdown_butt_click with an empty parameter map. The private constructor means
 * INSTANCE is the only object callers can pass on.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class PaymentSelectCardDropdownPressedEvent extends AnalyticsEvent {

    public static final PaymentSelectCardDropdownPressedEvent INSTANCE =
            new PaymentSelectCardDropdownPressedEvent();

    private PaymentSelectCardDropdownPressedEvent() {
        super("pay_card_dropdown_butt_click", kotlin.collections.MapsKt.emptyMap());
    }
}
