/*
 * A parameterless view event, pay_save_card_visa_bonus_banner_view. It is reachable only through
 * the one INSTANCE, because the constructor is private.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class MainVisaBannerView extends AnalyticsEvent {
    public static final MainVisaBannerView INSTANCE = new MainVisaBannerView();

    private MainVisaBannerView() {
        super("pay_save_card_visa_bonus_banner_view", kotlin.collections.MapsKt.emptyMap());
    }
}
