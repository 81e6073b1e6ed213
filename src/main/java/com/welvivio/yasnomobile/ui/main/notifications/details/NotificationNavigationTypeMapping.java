/*
 * Maps NotificationNavigationType ordinals to fixed case numbers, OutageSchedule 1, Personal 2 and
 * Unknown 3, for switch statements; the table is filled once when the class loads.
 */
package com.welvivio.yasnomobile.ui.main.notifications.details;

import com.welvivio.domain.models.notifications.NotificationNavigationType;

// Ordinal lookup table for switches over NotificationNavigationType
public abstract class NotificationNavigationTypeMapping {
    public static final int[] $SwitchMap$com$welvivio$domain$models$notifications$NotificationNavigationType;

    static {
        // Sized by the current enum, so any ordinal without an entry stays 0 and takes the default
        // branch.
        int[] is = new int[NotificationNavigationType.values().length];
        try {
            is[NotificationNavigationType.OutageSchedule.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[NotificationNavigationType.Personal.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[NotificationNavigationType.Unknown.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$notifications$NotificationNavigationType = is;
    }
}
