/*
 * Fields-state failure built from a Throwable; it keeps no fields and compares by identity.
 */
package com.welvivio.domain.use_case.energy_contracts.connect;

public final class ConnectSubmitError extends ConnectFieldsState {

    public ConnectSubmitError(java.lang.Throwable th) {
    }
}
