/*
 * Single shared analytics event named pacc_main_account_scroll, with no parameters. INSTANCE is
 * the only object the private constructor allows.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class PersonalAccountsOnMainScrollEvent extends AnalyticsEvent{

    public static final PersonalAccountsOnMainScrollEvent INSTANCE= new PersonalAccountsOnMainScrollEvent();

    private PersonalAccountsOnMainScrollEvent() {
        super("pacc_main_account_scroll", kotlin.collections.MapsKt.emptyMap());
    }

}
