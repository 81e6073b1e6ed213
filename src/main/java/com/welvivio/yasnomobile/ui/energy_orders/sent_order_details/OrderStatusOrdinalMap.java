/*
 * Builds a lookup table from each OrderStatus ordinal to a case number from 1 to 8, for switch
 * statements over OrderStatus.
 */
package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details;

import com.welvivio.domain.models.energy_common.OrderStatus;

public abstract class OrderStatusOrdinalMap {
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_common$OrderStatus;

    static {
        // The array is sized to the enum as loaded at run time, and any constant not assigned
        // below keeps 0, which matches none of the numbered cases.
        int[] ordinals = new int[OrderStatus.values().length];
        // Each assignment has its own try, so a constant missing from the loaded OrderStatus class
        // raises NoSuchFieldError, which is swallowed, and the rest of the table still fills.
        try {
            ordinals[OrderStatus.UnderCrmConsideration.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[OrderStatus.OpeningAccount.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[OrderStatus.CheckDocuments.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[OrderStatus.Connected.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[OrderStatus.Approved.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[OrderStatus.ApprovedPartially.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[OrderStatus.Rejected.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[OrderStatus.CanceledByUser.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$welvivio$domain$models$energy_common$OrderStatus = ordinals;
    }
}
