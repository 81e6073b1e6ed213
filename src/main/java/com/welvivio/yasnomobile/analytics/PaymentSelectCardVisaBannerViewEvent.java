/*
 * A parameterless view event, pay_select_card_botmsht_visa_banner_view. INSTANCE is built once at
 * class initialisation and, because the constructor is private, it is the only one.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class PaymentSelectCardVisaBannerViewEvent extends AnalyticsEvent {

    public static final PaymentSelectCardVisaBannerViewEvent INSTANCE =
            new PaymentSelectCardVisaBannerViewEvent();

    private PaymentSelectCardVisaBannerViewEvent() {
        super("pay_select_card_botmsht_visa_banner_view", kotlin.collections.MapsKt.emptyMap());
    }
}
