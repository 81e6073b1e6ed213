/*
 * Error event of the cards-list screen, holding a message and compared by that message.
 */
package com.welvivio.yasnomobile.ui.energy_payments.methods_of_payment.cards_list;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

public final class ShowCommonErrorEvent extends PaymentCardsListEvent {

    public final String message;

    public ShowCommonErrorEvent(String message) {
        // The constructor does not check the message for null.
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof ShowCommonErrorEvent))
            return false;
        ShowCommonErrorEvent showCommonErrorEvent = (ShowCommonErrorEvent) obj;
        // Intrinsics.areEqual compares with equals after handling nulls, so two null messages
        // count as equal.
        if (!Intrinsics.areEqual(this.message, showCommonErrorEvent.message))
            return false;
        return true;
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        // Formats as ShowCommonError(message=...) through the shared string helper.
        return ComposeHashHelpers.appendTwoStringsToString(new StringBuilder("ShowCommonError(message="), this.message, ")");
    }
}
