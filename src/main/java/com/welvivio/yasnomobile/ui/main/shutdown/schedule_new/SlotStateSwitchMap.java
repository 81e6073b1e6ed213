/*
 * Builds an ordinal-indexed table that maps SlotState constants to switch case numbers. Each write
 * is guarded, so a missing constant leaves its slot at 0.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule_new;

import com.welvivio.domain.models.shutdown.SlotState;

public abstract class SlotStateSwitchMap {
    /**
     * Indexed by SlotState.ordinal(): On 1, Off 2, Possible 3. An entry of 0 matches no case.
     */
    public static final int[] $SwitchMap$com$welvivio$domain$models$shutdown$SlotState;

    static {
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
        $SwitchMap$com$welvivio$domain$models$shutdown$SlotState = slotStateMap;
    }
}
