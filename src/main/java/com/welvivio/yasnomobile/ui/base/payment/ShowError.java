package com.welvivio.yasnomobile.ui.base.payment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Carries the payment error text; a null message stands for an error without details. Equality
 * depends only on errorMessage.
 */
public final class ShowError extends PaymentAmountAction {
    public final String errorMessage;

    public ShowError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ShowError && Intrinsics.areEqual(this.errorMessage, ((ShowError) obj).errorMessage);
    }

    public final int hashCode() {
        return this.errorMessage == null ? 0 : this.errorMessage.hashCode();
    }

    public final String toString() {
        return "ShowError(errorMessage=" + this.errorMessage + ")";
    }
}
