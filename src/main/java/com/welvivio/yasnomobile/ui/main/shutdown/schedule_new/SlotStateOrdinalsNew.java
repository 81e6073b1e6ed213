/*
 * Switch table for SlotState read by ShutdownScheduleNewSlotsViewHolder.applyIcon: Off 1, Possible
 * 2, On 3, and 0 for other constants. The numbering differs from SlotStateOrdinals, so case labels
 * cannot be shared between switches over the two tables.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule_new;

import com.welvivio.domain.models.shutdown.SlotState;

public abstract class SlotStateOrdinalsNew {
    public static final int[] $SwitchMap$com$welvivio$domain$models$shutdown$SlotState;

    static {
        int[] iArr = new int[SlotState.values().length];
        try {
            iArr[SlotState.Off.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SlotState.Possible.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[SlotState.On.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$welvivio$domain$models$shutdown$SlotState = iArr;
    }
}
