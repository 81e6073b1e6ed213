/*
 * Lookup table for switching on ShutdownStatus. Indexed by a constant's ordinal, it yields
 * NoOutages 1, Unknown 2, ScheduleApplies 3, EmergencyShutdowns 4, WaitingForSchedule 5, and 0 for
 * any other constant.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule;

import com.welvivio.domain.models.shutdown.ShutdownStatus;

public abstract class ShutdownStatusOrdinals {
    public static final int[] $SwitchMap$com$welvivio$domain$models$shutdown$ShutdownStatus;

    static {
        int[] iArr = new int[ShutdownStatus.values().length];
        // Each assignment has its own try, so a constant absent at run time raises
        // NoSuchFieldError only for itself. Its slot stays 0 while the rest are still filled.
        try {
            iArr[ShutdownStatus.NoOutages.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ShutdownStatus.Unknown.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ShutdownStatus.ScheduleApplies.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[ShutdownStatus.EmergencyShutdowns.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[ShutdownStatus.WaitingForSchedule.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$com$welvivio$domain$models$shutdown$ShutdownStatus = iArr;
    }
}
