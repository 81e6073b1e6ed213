/*
 * Account state that replaces payment data, pairing the emitted payment list with the updatedNeed
 * map held by the collector. Both fields must be non-null, and equals and hashCode depend on both,
 * with the hash built as the paymentData hash times 31 plus the updatedNeed hash.
 */
package com.welvivio.yasnomobile.ui.account;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ReloadPaymentData extends AccountState {
    public final List paymentData;
    public final Map updatedNeed;

    public ReloadPaymentData(List paymentData, Map updatedNeed) {
        Intrinsics.checkNotNullParameter(paymentData, "paymentData");
        Intrinsics.checkNotNullParameter(updatedNeed, "updatedNeed");
        this.paymentData = paymentData;
        this.updatedNeed = updatedNeed;
    }


    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReloadPaymentData)) {
            return false;
        }
        ReloadPaymentData reloadPaymentData = (ReloadPaymentData) obj;
        if (!Intrinsics.areEqual(this.paymentData, reloadPaymentData.paymentData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedNeed, reloadPaymentData.updatedNeed)) {
            return false;
        }
        return true;
    }


    public final int hashCode() {
        // For example, a list hash of 2 and a map hash of 5 give 2 * 31 + 5 = 67.
        return this.updatedNeed.hashCode() + (this.paymentData.hashCode() * 31);
    }

    public final String toString() {
        return "ReloadPaymentData(paymentData=" + this.paymentData + ", updatedNeed=" + this.updatedNeed + ")";
    }
}
