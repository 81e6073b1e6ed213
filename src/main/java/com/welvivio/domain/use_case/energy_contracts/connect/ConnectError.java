/*
 * Connect-step failure state built from a Throwable; instances hold no fields and compare by
 * identity.
 */
package com.welvivio.domain.use_case.energy_contracts.connect;

public final class ConnectError extends ConnectStepState {

    public ConnectError(java.lang.Throwable th) {
    }
}
