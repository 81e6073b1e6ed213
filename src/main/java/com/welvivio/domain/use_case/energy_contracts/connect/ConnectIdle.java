/*
 * Singleton ConnectState that sits directly below the root, not under ConnectStepState.
 */
package com.welvivio.domain.use_case.energy_contracts.connect;

public final class ConnectIdle extends ConnectState {
    public static final ConnectIdle INSTANCE = new ConnectIdle();
}
