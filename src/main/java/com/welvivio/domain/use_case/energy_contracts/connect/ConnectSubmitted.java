/*
 * Singleton ConnectFieldsState exposed through INSTANCE; no data, compared by identity.
 */
package com.welvivio.domain.use_case.energy_contracts.connect;

public final class ConnectSubmitted extends ConnectFieldsState {
    public static final ConnectSubmitted INSTANCE = new ConnectSubmitted();
}
