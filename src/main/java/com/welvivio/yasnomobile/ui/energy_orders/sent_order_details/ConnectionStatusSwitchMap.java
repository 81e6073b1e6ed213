/*
 * Maps each OrderStatus ordinal to a small case number: Connected gets 1 and every other status
 * stays 0.
 */
package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details;

import com.welvivio.domain.models.energy_common.OrderStatus;

// Ordinal lookup table for switching over the connected order status.
public abstract class ConnectionStatusSwitchMap {
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_common$OrderStatus;

    static {
        int[] table = new int[OrderStatus.values().length];
        try {
            // If Connected is absent from OrderStatus at run time, the NoSuchFieldError is
            // swallowed and the table stays all zeros.
            table[OrderStatus.Connected.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$energy_common$OrderStatus = table;
    }
}
