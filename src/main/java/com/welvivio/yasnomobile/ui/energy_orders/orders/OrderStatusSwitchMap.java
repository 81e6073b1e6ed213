/*
 * Table from OrderStatus ordinal to a switch case number. Only New maps to 1 and the rest read 0,
 * and a missing constant is skipped through NoSuchFieldError.
 */
package com.welvivio.yasnomobile.ui.energy_orders.orders;

import com.welvivio.domain.models.energy_common.OrderStatus;

public abstract class OrderStatusSwitchMap {
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_common$OrderStatus;

    static {
        int[] orderStatuses = new int[OrderStatus.values().length];
        try {
            orderStatuses[OrderStatus.New.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$energy_common$OrderStatus = orderStatuses;
    }
}
