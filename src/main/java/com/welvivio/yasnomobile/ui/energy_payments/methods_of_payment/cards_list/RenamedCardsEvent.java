/*
 * Result event for renaming cards: a success flag and a non-null error message, with value
 * equality over both fields.
 */
package com.welvivio.yasnomobile.ui.energy_payments.methods_of_payment.cards_list;

import kotlin.jvm.internal.Intrinsics;

public final class RenamedCardsEvent extends PaymentCardsListEvent {

    public final String errorMessage;
    public final boolean isSuccess;

    public RenamedCardsEvent(boolean isSuccess, String errorMessage) {
        super();
        // A null message throws here even on success, so hashCode and toString can use it without
        // a null check.
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.isSuccess = isSuccess;
        this.errorMessage = errorMessage;
    }

    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof RenamedCardsEvent))
            return false;
        RenamedCardsEvent renamedCardsEvent = (RenamedCardsEvent) obj;
        // Differing flags decide inequality before the messages are compared.
        if (this.isSuccess != renamedCardsEvent.isSuccess)
            return false;
        if (!Intrinsics.areEqual(this.errorMessage, renamedCardsEvent.errorMessage))
            return false;
        return true;
    }

    public final int hashCode() {
        int i = (Boolean.hashCode(this.isSuccess) * 31);
        // The hash is 31 * hash(isSuccess) + hash(errorMessage); for example, false gives 1237 *
        // 31 = 38347, plus the message hash.
        return this.errorMessage.hashCode() + i;
    }

    public final String toString() {
        // Lists both fields in declaration order of the constructor arguments.
        return "RenamedCardsEvent(isSuccess=" + this.isSuccess + ", errorMessage=" + this.errorMessage + ")";
    }
}
