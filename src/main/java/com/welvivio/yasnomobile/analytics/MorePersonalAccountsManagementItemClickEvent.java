/*
 * A parameterless click event, more_pacc_list_item_click, kept as one shared INSTANCE behind a
 * private constructor. It supplies an empty parameter map, so it sends nothing beyond its name.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class MorePersonalAccountsManagementItemClickEvent extends AnalyticsEvent {
    public static final MorePersonalAccountsManagementItemClickEvent INSTANCE =
            new MorePersonalAccountsManagementItemClickEvent();

    private MorePersonalAccountsManagementItemClickEvent() {
        super("more_pacc_list_item_click", kotlin.collections.MapsKt.emptyMap());
    }
}
