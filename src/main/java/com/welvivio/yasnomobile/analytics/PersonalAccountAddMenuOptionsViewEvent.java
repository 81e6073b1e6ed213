/*
 * Single shared analytics event named pacc_add_acc_dots_botmsht_view, with an empty parameter map.
 * INSTANCE is the only object the private constructor allows.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class PersonalAccountAddMenuOptionsViewEvent extends AnalyticsEvent{
    public static final PersonalAccountAddMenuOptionsViewEvent INSTANCE= new PersonalAccountAddMenuOptionsViewEvent();

    private PersonalAccountAddMenuOptionsViewEvent() {
        super("pacc_add_acc_dots_botmsht_view", kotlin.collections.MapsKt.emptyMap());
    }

}
