/*
 * Maps SlotState ordinals to switch case numbers: On 1, Off 2, Possible 3, and 0 for any other
 * constant. Each entry is set in its own try, so a constant missing at run time leaves only its
 * own slot at 0.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule;

import com.welvivio.domain.models.shutdown.SlotState;

public abstract class SlotStateOrdinals {
    public static final int[] $SwitchMap$com$welvivio$domain$models$shutdown$SlotState;

    static {
        int[] iArr = new int[SlotState.values().length];
        try {
            iArr[SlotState.On.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SlotState.Off.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[SlotState.Possible.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$welvivio$domain$models$shutdown$SlotState = iArr;
    }
}
