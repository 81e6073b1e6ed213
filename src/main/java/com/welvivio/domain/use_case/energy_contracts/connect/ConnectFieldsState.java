/*
 * Abstract base for field-related states, itself a subtype of ConnectFlowState.
 */
package com.welvivio.domain.use_case.energy_contracts.connect;

public abstract class ConnectFieldsState extends ConnectFlowState {

    public ConnectFieldsState() {
    }
}
