/*
 * Single shared analytics event named pacc_add_dots_botmsht_exit_profile_click, with an empty
 * parameter map. The private constructor leaves INSTANCE as the only object.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class PersonalAccountAddLogoutClickEvent extends AnalyticsEvent{
    public static final PersonalAccountAddLogoutClickEvent INSTANCE= new PersonalAccountAddLogoutClickEvent();
    private PersonalAccountAddLogoutClickEvent() {
        super("pacc_add_dots_botmsht_exit_profile_click", kotlin.collections.MapsKt.emptyMap());
    }

}
