/*
 * Singleton ConnectFieldsState; it differs from ConnectFieldsReady only by type and identity.
 */
package com.welvivio.domain.use_case.energy_contracts.connect;

public final class ConnectReady extends ConnectFieldsState {
    public static final ConnectReady INSTANCE = new ConnectReady();
}
