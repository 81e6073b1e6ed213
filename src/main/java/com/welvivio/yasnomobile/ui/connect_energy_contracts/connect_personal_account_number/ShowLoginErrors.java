/*
 * Event carrying the ConnectStepState result of a connect attempt. The collector maps its concrete
 * type to field errors, a dialog, an inline message or nothing. Equality and hash follow
 * errorsResult, so two events wrapping equal results compare equal.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_personal_account_number;

import com.welvivio.domain.use_case.energy_contracts.connect.ConnectStepState;

import kotlin.jvm.internal.Intrinsics;

public final class ShowLoginErrors extends PersonalAccountNumberEvent {

    public final ConnectStepState errorsResult;

    public ShowLoginErrors(ConnectStepState errorsResult) {
        this.errorsResult = errorsResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ShowLoginErrors)) return false;
        ShowLoginErrors other = (ShowLoginErrors) obj;
        if (!Intrinsics.areEqual(errorsResult, other.errorsResult)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return errorsResult.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowLoginErrors(errorsResult=" + errorsResult + ")";
    }
}
