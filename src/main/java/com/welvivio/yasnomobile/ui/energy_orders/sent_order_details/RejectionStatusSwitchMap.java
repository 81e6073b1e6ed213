/*
 * Maps each OrderStatus ordinal to a case number for status switches: Rejected gets 1,
 * CanceledByUser gets 2, and all others stay 0.
 */
package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details;

import com.welvivio.domain.models.energy_common.OrderStatus;

// Ordinal lookup table for switching over the rejected and canceled order statuses.
public abstract class RejectionStatusSwitchMap {
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_common$OrderStatus;

    static {
        int[] table = new int[OrderStatus.values().length];
        try {
            table[OrderStatus.Rejected.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Each entry has its own try. A status absent at run time leaves only its own slot at 0
        // and does not skip the other entry.
        try {
            table[OrderStatus.CanceledByUser.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$energy_common$OrderStatus = table;
    }
}
