/*
 * Table from OrderStatus ordinal to a switch case number. New maps to 1 and every other status
 * stays 0, and the catch skips the entry if that constant is missing at runtime.
 */
package com.welvivio.yasnomobile.ui.energy_orders.orders;

import com.welvivio.domain.models.energy_common.OrderStatus;

public abstract class NewOrderStatusSwitchMap {
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_common$OrderStatus;

    static {
        int[] orderStatuses = new int[OrderStatus.values().length];
        try {
            orderStatuses[OrderStatus.New.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$energy_common$OrderStatus = orderStatuses;
    }
}
