/*
 * Result event for deleting cards: a success flag plus a non-null error message, with value
 * equality over both fields.
 */
package com.welvivio.yasnomobile.ui.energy_payments.methods_of_payment.cards_list;

import kotlin.jvm.internal.Intrinsics;

public final class DeletedCardsEvent extends PaymentCardsListEvent {

    public final String errorMessage;
    public final boolean isSuccess;

    public DeletedCardsEvent(boolean isSuccess, String errorMessage) {
        super();
        // The message must be non-null even when isSuccess is true, or construction throws.
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.isSuccess = isSuccess;
        this.errorMessage = errorMessage;
    }

    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof DeletedCardsEvent))
            return false;
        DeletedCardsEvent deletedCardsEvent = (DeletedCardsEvent) obj;
        // The flag is compared first, so two events with the same message but different outcomes
        // are not equal.
        if (this.isSuccess != deletedCardsEvent.isSuccess)
            return false;
        if (!Intrinsics.areEqual(this.errorMessage, deletedCardsEvent.errorMessage))
            return false;
        return true;
    }

    public final int hashCode() {
        int i = (Boolean.hashCode(this.isSuccess) * 31);
        // Computes 31 * hash(isSuccess) + hash(errorMessage); for example, true gives 1231 * 31 =
        // 38161, plus the message hash.
        return this.errorMessage.hashCode() + i;
    }

    public final String toString() {
        return "DeletedCardsEvent(isSuccess=" + this.isSuccess + ", errorMessage=" + this.errorMessage + ")";
    }
}
