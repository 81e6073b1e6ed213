/*
 * Single shared analytics event named pacc_add_acc_header_dots_butt_click, with no parameters. The
 * private constructor keeps INSTANCE as the only object of this type.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class PersonalAccountAddMenuOptionsClickEvent extends AnalyticsEvent{

    public static final PersonalAccountAddMenuOptionsClickEvent INSTANCE= new PersonalAccountAddMenuOptionsClickEvent();

    private PersonalAccountAddMenuOptionsClickEvent() {
        super("pacc_add_acc_header_dots_butt_click", kotlin.collections.MapsKt.emptyMap());
    }

}
