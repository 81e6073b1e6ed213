/*
 * Single shared analytics event named pacc_add_acc_view, with no parameters. INSTANCE is its only
 * object.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class PersonalAccountAddViewEvent  extends AnalyticsEvent{
    public static final PersonalAccountAddViewEvent INSTANCE=new PersonalAccountAddViewEvent();

    private PersonalAccountAddViewEvent() {
        super("pacc_add_acc_view", kotlin.collections.MapsKt.emptyMap());
    }

}
