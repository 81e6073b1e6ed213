/*
 * Single shared analytics event named pay_card_visa_bonus_text_banner_view, with no parameters.
 * INSTANCE is its only object.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class PaymentViewVisaBannerViewEvent extends AnalyticsEvent{

    public static final PaymentViewVisaBannerViewEvent INSTANCE=new PaymentViewVisaBannerViewEvent();

    private PaymentViewVisaBannerViewEvent() {
        super("pay_card_visa_bonus_text_banner_view", kotlin.collections.MapsKt.emptyMap());
    }

}
