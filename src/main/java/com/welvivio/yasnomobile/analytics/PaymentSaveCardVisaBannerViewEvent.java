/*
 * A parameterless view event, pay_save_card_botmsht_visa_banner_view, whose name differs from
 * MainVisaBannerView's. Callers share the one INSTANCE that the private constructor allows.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class PaymentSaveCardVisaBannerViewEvent extends AnalyticsEvent {

    public static final PaymentSaveCardVisaBannerViewEvent INSTANCE =
            new PaymentSaveCardVisaBannerViewEvent();

    private PaymentSaveCardVisaBannerViewEvent() {
        super("pay_save_card_botmsht_visa_banner_view", kotlin.collections.MapsKt.emptyMap());
    }
}
