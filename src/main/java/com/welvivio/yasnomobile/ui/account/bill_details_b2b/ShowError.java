/*
 * ViewEffect carrying a message that EffectCollector shows as a toast.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2b;

import kotlin.jvm.internal.Intrinsics;

public final class ShowError extends ViewEffect {
    public final String message;

    @Override
    public final String toString() {
        return "ShowError(message=" + this.message + ")";
    }

    public ShowError(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowError)) return false;
        ShowError that = (ShowError) other;
        // The messages are compared with Intrinsics.areEqual, so two effects with the same text
        // are equal, and two with null messages are equal too.
        if (!Intrinsics.areEqual(this.message, that.message)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }
}
