/*
 * Abstract, memberless base that Empty, Loading and LoadedData extend as states.
 */
package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details;

public abstract class SentEnergyOrderDetailsState {}
