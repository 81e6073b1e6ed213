/*
 * Stateless state variant with no data; reuse INSTANCE, since equality is by identity.
 */
package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details;

public final class Loading extends SentEnergyOrderDetailsState {
    public static final Loading INSTANCE = new Loading();
}
