/*
 * Single shared analytics event named support_chat_botmsht_view, with no parameters. The private
 * constructor leaves INSTANCE as the only object.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class SupportBottomSheetDialogViewEvent extends AnalyticsEvent{

    public static final SupportBottomSheetDialogViewEvent INSTANCE= new SupportBottomSheetDialogViewEvent();
    private SupportBottomSheetDialogViewEvent() {
        super("support_chat_botmsht_view", kotlin.collections.MapsKt.emptyMap());
    }

}
