/*
 * Order error state listing the ids of missing documents; two instances are equal when their lists
 * hold equal ids in the same order, and the hash is the list's hash.
 */
package com.welvivio.domain.use_case.energy_orders;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MissingDocumentsError extends OrderErrorState {
    public final List missingDocumentsIds;

    public MissingDocumentsError(List list) {
        // A null list is rejected here with Kotlin's null-parameter exception, so the final field
        // is never null when hashCode reads it.
        Intrinsics.checkNotNullParameter(list, "missingDocumentsIds");
        this.missingDocumentsIds = list;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference short-circuits to true; otherwise the type check and then list
        // equality decide.
        if (this != obj) {
            if (!(obj instanceof MissingDocumentsError)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.missingDocumentsIds, ((MissingDocumentsError) obj).missingDocumentsIds))
                return false;

            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.missingDocumentsIds.hashCode();
    }

    @Override
    public final String toString() {
        return "MissingDocumentsError(missingDocumentsIds=" + this.missingDocumentsIds + ")";
    }
}
