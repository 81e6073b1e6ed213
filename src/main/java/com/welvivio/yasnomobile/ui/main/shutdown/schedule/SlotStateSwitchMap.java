/*
 * Lookup table from SlotState ordinals to the case numbers 1, 2 and 3 for Off, On and Possible,
 * read by the switches in TimeslotAdapter.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule;

import com.welvivio.domain.models.shutdown.SlotState;

public abstract class SlotStateSwitchMap {
    public static final int[] $SwitchMap$com$welvivio$domain$models$shutdown$SlotState;

    static {
        int[] iArr = new int[SlotState.values().length];
        // Any ordinal not set here stays 0, which TimeslotAdapter's switches send to their default
        // branch, and that branch throws.
        try {
            iArr[SlotState.Off.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SlotState.On.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[SlotState.Possible.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $SwitchMap$com$welvivio$domain$models$shutdown$SlotState = iArr;
    }
}
