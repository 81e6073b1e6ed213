/*
 * The success case of RecurrentPaymentsListResult. It pairs a total count with a non-null list of
 * AutoPaymentsItem and compares both in equals and hashCode.
 */
package com.welvivio.domain.use_case.payments.recurrent;

import java.util.List;

import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsItem;

import kotlin.jvm.internal.Intrinsics;

public final class RecurrentPaymentsListSuccess extends RecurrentPaymentsListResult {
    public final List<AutoPaymentsItem> items;
    public final int totalCount;

    /**
     * totalCount is stored as given and is not checked against items.size(), so the two can
     * differ.
     */
    public RecurrentPaymentsListSuccess(int totalCount, List<AutoPaymentsItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.totalCount = totalCount;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecurrentPaymentsListSuccess)) {
            return false;
        }
        RecurrentPaymentsListSuccess recurrentPaymentsListSuccess = (RecurrentPaymentsListSuccess) obj;
        if (this.totalCount != recurrentPaymentsListSuccess.totalCount) {
            return false;
        }
        if (Intrinsics.areEqual(this.items, recurrentPaymentsListSuccess.items)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is items.hashCode() plus totalCount*31. For example, totalCount 2 with an empty
        // list gives 0 + 62 = 62.
        return this.items.hashCode() + (Integer.hashCode(this.totalCount) * 31);
    }

    @Override
    public final String toString() {
        return "Success(totalCount=" + this.totalCount + ", items=" + this.items + ")";
    }
}
