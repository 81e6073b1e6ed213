/*
 * View event carrying a list of validation errors; two events are equal when their lists hold
 * equal elements in the same order.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.edit_auto_payment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ValidationErrors extends ViewEvent {

    /**
     * Kept as passed, not copied. hashCode dereferences it, so it is expected to be non-null,
     * while equals tolerates null.
     */
    public final List errors;

    public ValidationErrors(ArrayList arrayList) {
        this.errors = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidationErrors)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errors, ((ValidationErrors) obj).errors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.errors.hashCode();
    }

    @Override
    public final String toString() {
        return "ValidationErrors(errors=" + this.errors + ")";
    }
}
