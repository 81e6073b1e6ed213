/*
 * Connect-step state carrying a set of fields; two instances are equal when their sets are equal,
 * and hashCode is the set's hash, which keeps the two consistent.
 */
package com.welvivio.domain.use_case.energy_contracts.connect;

public final class EmptyFields extends ConnectStepState {
    public final java.util.Set fields;

    /**
     * The LinkedHashSet is stored by reference rather than copied, so later changes to it show
     * through this state and change its hash.
     */
    public EmptyFields(java.util.LinkedHashSet linkedHashSet) {
        this.fields = linkedHashSet;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyFields)) {
            return false;
        }
        EmptyFields emptyFields = (EmptyFields) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fields, emptyFields.fields)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        return "EmptyField(fields=" + this.fields + ")";
    }
}
