/*
 * Two distinct instances, IDLE and LOADING, which the collector tells apart by identity since
 * equals is not overridden.
 */
package com.welvivio.yasnomobile.ui.energy_orders.orders;

public final class ProgressState extends OrdersUiState {
    public static final ProgressState IDLE;
    public static final ProgressState LOADING;

    static {

        LOADING = new ProgressState();
        IDLE = new ProgressState();


    }
}
