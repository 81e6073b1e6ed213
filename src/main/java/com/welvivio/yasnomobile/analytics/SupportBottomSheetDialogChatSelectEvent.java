/*
 * Analytics event named support_chat_botmsht_butt_click that stores the given string under
 * support_chat. A new object is built for each selection.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public final class SupportBottomSheetDialogChatSelectEvent extends AnalyticsEvent{

    public SupportBottomSheetDialogChatSelectEvent(String str) {
        super("support_chat_botmsht_butt_click", MapsKt.mapOf(new Pair<>("support_chat", str)));
    }
}
