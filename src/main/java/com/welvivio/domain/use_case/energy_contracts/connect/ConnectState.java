/*
 * Abstract root of connect states; ConnectStepState and ConnectIdle both extend it.
 */
package com.welvivio.domain.use_case.energy_contracts.connect;

public abstract class ConnectState {

    public ConnectState() {
    }
}
