/*
 * Same table as SlotStateOrdinals, giving On 1, Off 2, Possible 3 and 0 otherwise. A switch
 * reading it must use those case numbers, which differ from the order in SlotStateOrdinalsNew.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule;

import com.welvivio.domain.models.shutdown.SlotState;

public abstract class SlotStateOrdinalsCopy {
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
