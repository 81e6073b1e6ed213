/*
 * A single shared event named pay_bills_main_butt_click with no parameters. The private
 * constructor makes every caller reuse INSTANCE rather than build a new object.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class HomeScreenPayButtonEvent extends AnalyticsEvent {
    public static final HomeScreenPayButtonEvent INSTANCE = new HomeScreenPayButtonEvent();

    private HomeScreenPayButtonEvent() {
        super("pay_bills_main_butt_click", kotlin.collections.MapsKt.emptyMap());
    }
}
