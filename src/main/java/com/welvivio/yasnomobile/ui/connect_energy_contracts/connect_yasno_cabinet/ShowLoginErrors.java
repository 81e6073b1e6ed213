/*
 * ConnectYasnoCabinetAction that wraps a ConnectFieldsState. YasnoCabinetStateCollector uses that
 * state's subtype to choose between a snackbar, per-field errors or an error dialog.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet;

import com.welvivio.domain.use_case.energy_contracts.connect.ConnectFieldsState;

import kotlin.jvm.internal.Intrinsics;

public final class ShowLoginErrors extends ConnectYasnoCabinetAction {
    public final ConnectFieldsState errorsResult;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowLoginErrors)) {
            return false;
        }
        ShowLoginErrors showLoginErrors = (ShowLoginErrors) other;
        return Intrinsics.areEqual(this.errorsResult, showLoginErrors.errorsResult);
    }

    @Override
    public final int hashCode() {
        return this.errorsResult.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowLoginErrors(errorsResult=" + this.errorsResult + ")";
    }

    public ShowLoginErrors(ConnectFieldsState errorsResult) {
        // Rejects null at construction, so equals, hashCode and toString can rely on errorsResult
        // being present.
        Intrinsics.checkNotNullParameter(errorsResult, "errorsResult");
        this.errorsResult = errorsResult;
    }
}
