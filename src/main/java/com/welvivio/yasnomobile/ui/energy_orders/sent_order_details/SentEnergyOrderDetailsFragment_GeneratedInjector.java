/*
 * Empty marker interface for the details fragment's injector; it declares no methods.
 */
package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details;

public interface SentEnergyOrderDetailsFragment_GeneratedInjector {}
