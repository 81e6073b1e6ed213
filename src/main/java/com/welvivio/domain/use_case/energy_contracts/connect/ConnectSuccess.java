/*
 * Singleton ConnectFlowState directly below the root; it holds nothing and compares by reference.
 */
package com.welvivio.domain.use_case.energy_contracts.connect;

public final class ConnectSuccess extends ConnectFlowState {
    public static final ConnectSuccess INSTANCE = new ConnectSuccess();
}
