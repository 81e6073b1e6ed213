/*
 * Event carrying a non-null set of payment errors; two events are equal only when both sets hold
 * the same elements, in any order.
 */
package com.welvivio.yasnomobile.ui.energy_payments;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class ShowEnergyPaymentErrors extends EnergyPaymentsEvent {
    /**
     * The raw Set type does not enforce an element type. The set is stored by reference, so later
     * changes to it show through equals and hashCode.
     */
    public final Set errors;

    public ShowEnergyPaymentErrors(Set errors) {
        super();
        Intrinsics.checkNotNullParameter(errors, "errors");
        this.errors = errors;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ShowEnergyPaymentErrors that = (ShowEnergyPaymentErrors) o;
        if (!Intrinsics.areEqual(errors, that.errors)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return errors.hashCode();
    }

    @Override
    public String toString() {
        return "ShowEnergyPaymentErrors(errors=" + errors + ")";
    }
}
