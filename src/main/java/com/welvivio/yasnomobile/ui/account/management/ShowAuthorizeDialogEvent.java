/*
 * Event wrapping one non-null Contract. Equality, hash and text form all come from that contract,
 * so two events match exactly when their contracts are equal.
 */
package com.welvivio.yasnomobile.ui.account.management;

import com.welvivio.domain.models.contract.Contract;

import kotlin.jvm.internal.Intrinsics;

public final class ShowAuthorizeDialogEvent extends ContractsManagementEvent {
    public final Contract contract;

    public ShowAuthorizeDialogEvent(Contract contract) {
        // Passing null throws here, so contract is never null afterwards and hashCode can call it
        // directly.
        Intrinsics.checkNotNullParameter(contract, "contract");
        this.contract = contract;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowAuthorizeDialogEvent)) {
            return false;
        }
        ShowAuthorizeDialogEvent showAuthorizeDialogEvent = (ShowAuthorizeDialogEvent) obj;
        // areEqual defers to Contract.equals for the comparison.
        if (!Intrinsics.areEqual(this.contract, showAuthorizeDialogEvent.contract)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.contract.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowAuthorizeDialogEvent(contract=" + this.contract + ")";
    }
}
