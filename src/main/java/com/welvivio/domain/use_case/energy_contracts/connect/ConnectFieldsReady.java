/*
 * Singleton ConnectFieldsState exposed through INSTANCE; no data, so equality is by reference.
 */
package com.welvivio.domain.use_case.energy_contracts.connect;

public final class ConnectFieldsReady extends ConnectFieldsState {
    public static final ConnectFieldsReady INSTANCE = new ConnectFieldsReady();
}
