/*
 * Fields-state error holding one field set together with a second set of incorrect fields;
 * equality and hash cover both sets.
 */
package com.welvivio.domain.use_case.energy_contracts.connect;

public final class IncorrectFieldsError extends ConnectFieldsState {
    public final java.util.Set fields;
    public final java.util.Set incorrectFields;

    public IncorrectFieldsError(java.util.LinkedHashSet linkedHashSet, java.util.Set set) {
        // Only incorrectFields is null-checked; fields is stored unchecked, and both sets are kept
        // by reference, so outside changes alter equality and hash.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(set, "incorrectFields");
        this.fields = linkedHashSet;
        this.incorrectFields = set;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IncorrectFieldsError)) {
            return false;
        }
        IncorrectFieldsError incorrectFieldsError = (IncorrectFieldsError) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fields, incorrectFieldsError.fields)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.incorrectFields, incorrectFieldsError.incorrectFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as incorrectFields + 31 * fields, wrapping on int overflow; for
        // example, set hashes 2 for fields and 5 for incorrectFields give 5 + 62 = 67.
        return this.incorrectFields.hashCode() + (this.fields.hashCode() * 31);
    }

    @Override
    public final java.lang.String toString() {
        return "EmptyField(fields=" + this.fields + ", incorrectFields=" + this.incorrectFields + ")";
    }
}
