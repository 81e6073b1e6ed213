/*
 * Ordinal-to-case table for NotificationNavigationType in which only OutageSchedule gets a case
 * number, 1.
 */
package com.welvivio.yasnomobile.ui.main.notifications.details;

import com.welvivio.domain.models.notifications.NotificationNavigationType;

// Ordinal lookup table for switches over NotificationNavigationType
public abstract class OutageNavigationTypeMapping {
    public static final int[] $SwitchMap$com$welvivio$domain$models$notifications$NotificationNavigationType;

    static {
        // Every other type, including Personal and Unknown, keeps 0 and so takes the default
        // branch.
        int[] is = new int[NotificationNavigationType.values().length];
        try {
            is[NotificationNavigationType.OutageSchedule.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$notifications$NotificationNavigationType = is;
    }
}
