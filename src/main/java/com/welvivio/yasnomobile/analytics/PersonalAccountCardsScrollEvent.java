/*
 * Single shared analytics event named pacc_cards_scroll, with an empty parameter map. The private
 * constructor keeps INSTANCE as its only object.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class PersonalAccountCardsScrollEvent extends AnalyticsEvent{

    public static final PersonalAccountCardsScrollEvent INSTANCE= new PersonalAccountCardsScrollEvent();

    private PersonalAccountCardsScrollEvent() {
        super("pacc_cards_scroll", kotlin.collections.MapsKt.emptyMap());
    }

}
