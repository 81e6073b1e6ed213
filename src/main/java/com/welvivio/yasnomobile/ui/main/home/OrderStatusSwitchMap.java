/*
 * Builds, at class load, a table from OrderStatus ordinals to case numbers where only New maps to
 * 1 and every other constant stays 0; a NoSuchFieldError for New is swallowed.
 */
package com.welvivio.yasnomobile.ui.main.home;

import com.welvivio.domain.models.energy_common.OrderStatus;

// Maps enum ordinals to switch case numbers.
public abstract class OrderStatusSwitchMap {
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_common$OrderStatus;

    static {
        int[] map = new int[OrderStatus.values().length];
        try {
            map[OrderStatus.New.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$energy_common$OrderStatus = map;
    }
}
