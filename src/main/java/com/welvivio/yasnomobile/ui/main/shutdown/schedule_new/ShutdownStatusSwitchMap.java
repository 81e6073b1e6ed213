/*
 * Builds ordinal-indexed tables that map ShutdownStatus and SlotState constants to small case
 * numbers for switch statements. Each entry is written in its own try. A constant missing at run
 * time therefore leaves its slot at 0 instead of failing class initialization.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule_new;

import com.welvivio.domain.models.shutdown.ShutdownStatus;
import com.welvivio.domain.models.shutdown.SlotState;

public abstract class ShutdownStatusSwitchMap {
    /**
     * Indexed by ShutdownStatus.ordinal(): NoOutages 1, EmergencyShutdowns 2, WaitingForSchedule
     * 3, ScheduleApplies 4, Unknown 5, and any constant not listed 0.
     */
    public static final int[] $SwitchMap$com$welvivio$domain$models$shutdown$ShutdownStatus;

    static {
        // Sized from values().length so every ordinal is a valid index, and unlisted slots stay 0,
        // which matches no case.
        int[] statusMap = new int[ShutdownStatus.values().length];
        try {
            statusMap[ShutdownStatus.NoOutages.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[ShutdownStatus.EmergencyShutdowns.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[ShutdownStatus.WaitingForSchedule.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[ShutdownStatus.ScheduleApplies.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[ShutdownStatus.Unknown.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$shutdown$ShutdownStatus = statusMap;
        // Uses the same numbering as SlotStateSwitchMap: On 1, Off 2, Possible 3.
        int[] slotStateMap = new int[SlotState.values().length];
        try {
            slotStateMap[SlotState.On.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            slotStateMap[SlotState.Off.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            slotStateMap[SlotState.Possible.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
