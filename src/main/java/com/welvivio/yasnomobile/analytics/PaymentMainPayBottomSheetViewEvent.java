/*
 * The event pay_main_botmsht_view with an empty parameter map. It is exposed as one shared
 * INSTANCE, which the private constructor keeps as the only object.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class PaymentMainPayBottomSheetViewEvent extends AnalyticsEvent {

    public static final PaymentMainPayBottomSheetViewEvent INSTANCE =
            new PaymentMainPayBottomSheetViewEvent();

    private PaymentMainPayBottomSheetViewEvent() {
        super("pay_main_botmsht_view", kotlin.collections.MapsKt.emptyMap());
    }
}
