/*
 * Singleton ConnectFieldsState exposed through INSTANCE; holds nothing, equality by reference.
 */
package com.welvivio.domain.use_case.energy_contracts.connect;

public final class ConnectSkipped extends ConnectFieldsState {
    public static final ConnectSkipped INSTANCE = new ConnectSkipped();
}
