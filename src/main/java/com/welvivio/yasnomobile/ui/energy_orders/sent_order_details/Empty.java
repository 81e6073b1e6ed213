/*
 * Stateless SentEnergyOrderDetailsState variant; reuse INSTANCE, since equality is by identity.
 */
package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details;

public final class Empty extends SentEnergyOrderDetailsState {
    public static final Empty INSTANCE = new Empty();
}
