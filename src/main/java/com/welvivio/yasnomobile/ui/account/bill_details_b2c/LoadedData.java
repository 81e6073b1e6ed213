/*
 * Load state carrying a fetched Fee together with the isFormedAccrual flag, compared by value.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2c;

import com.welvivio.domain.models.fee.Fee;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedData extends LoadState {
    public final Fee fee;
    public final boolean isFormedAccrual;

    public LoadedData(Fee fee, boolean isFormedAccrual) {
        // A null fee is rejected here, so equals and hashCode can use fee without null checks.
        Intrinsics.checkNotNullParameter(fee, "fee");
        this.fee = fee;
        this.isFormedAccrual = isFormedAccrual;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedData)) {
            return false;
        }
        LoadedData loadedData = (LoadedData) obj;
        return Intrinsics.areEqual(this.fee, loadedData.fee) && this.isFormedAccrual == loadedData.isFormedAccrual;
    }

    public int hashCode() {
        // The hash combines both fields as fee hash times 31 plus the flag's hash, which matches
        // equals comparing both fields.
        return (this.fee.hashCode() * 31) + Boolean.hashCode(this.isFormedAccrual);
    }

    public String toString() {
        return "LoadedData(fee=" + this.fee + ", isFormedAccrual=" + this.isFormedAccrual + ")";
    }
}
