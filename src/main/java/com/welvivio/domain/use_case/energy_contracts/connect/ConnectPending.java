/*
 * Singleton ConnectStepState exposed through INSTANCE; holds nothing, equality by reference.
 */
package com.welvivio.domain.use_case.energy_contracts.connect;

public final class ConnectPending extends ConnectStepState {
    public static final ConnectPending INSTANCE = new ConnectPending();
}
