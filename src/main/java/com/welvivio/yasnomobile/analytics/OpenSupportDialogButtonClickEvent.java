/*
 * Reports support_butt_click with no parameters. The private constructor leaves INSTANCE as the
 * only object, created once when the class is initialised.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class OpenSupportDialogButtonClickEvent extends AnalyticsEvent {

    public static final OpenSupportDialogButtonClickEvent INSTANCE =
            new OpenSupportDialogButtonClickEvent();

    private OpenSupportDialogButtonClickEvent() {
        super("support_butt_click", kotlin.collections.MapsKt.emptyMap());
    }
}
