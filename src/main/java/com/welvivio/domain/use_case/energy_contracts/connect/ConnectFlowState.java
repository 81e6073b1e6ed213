/*
 * Abstract root of the flow-state hierarchy; carries no state of its own.
 */
package com.welvivio.domain.use_case.energy_contracts.connect;

public abstract class ConnectFlowState {

    public ConnectFlowState() {
    }
}
