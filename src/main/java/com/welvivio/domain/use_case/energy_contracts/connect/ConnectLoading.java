/*
 * Singleton ConnectStepState exposed through INSTANCE; no data, compared by identity.
 */
package com.welvivio.domain.use_case.energy_contracts.connect;

public final class ConnectLoading extends ConnectStepState {
    public static final ConnectLoading INSTANCE = new ConnectLoading();
}
