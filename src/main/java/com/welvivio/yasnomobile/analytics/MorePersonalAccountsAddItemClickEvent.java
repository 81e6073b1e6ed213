/*
 * A parameterless click event, more_add_pacc_list_item_click. The private constructor limits it to
 * the single INSTANCE, whose parameter map is the empty Kotlin map.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class MorePersonalAccountsAddItemClickEvent extends AnalyticsEvent {
    public static final MorePersonalAccountsAddItemClickEvent INSTANCE =
            new MorePersonalAccountsAddItemClickEvent();

    private MorePersonalAccountsAddItemClickEvent() {
        super("more_add_pacc_list_item_click", kotlin.collections.MapsKt.emptyMap());
    }
}
