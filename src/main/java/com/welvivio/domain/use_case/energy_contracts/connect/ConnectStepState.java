/*
 * Abstract ConnectState subtype that loading, pending, error and empty-field states extend.
 */
package com.welvivio.domain.use_case.energy_contracts.connect;

public abstract class ConnectStepState extends ConnectState {

    public ConnectStepState() {
    }
}
