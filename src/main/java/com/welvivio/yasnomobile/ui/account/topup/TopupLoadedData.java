/*
 * Top-up state holding an account id and its loaded top-up data, with value equality on both
 * fields.
 */
package com.welvivio.yasnomobile.ui.account.topup;

import com.welvivio.domain.models.balance.TopUpData;

import kotlin.jvm.internal.Intrinsics;

public final class TopupLoadedData extends TopupState {
    public final int accountId;
    public final TopUpData topUpData;

    /**
     * Throws NullPointerException when topUpData is null; accountId is stored as given.
     */
    public TopupLoadedData(int accountId, TopUpData topUpData) {
        Intrinsics.checkNotNullParameter(topUpData, "topUpData");
        this.accountId = accountId;
        this.topUpData = topUpData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopupLoadedData)) {
            return false;
        }
        TopupLoadedData topupLoadedData = (TopupLoadedData) obj;
        // The cheap int comparison runs first, and topUpData is compared only when the ids match.
        if (this.accountId != topupLoadedData.accountId) {
            return false;
        }
        return Intrinsics.areEqual(this.topUpData, topupLoadedData.topUpData);
    }

    @Override
    public final int hashCode() {
        // Example: accountId 3 gives 3 * 31 = 93, plus topUpData.hashCode(). Equal objects share
        // both fields, so they always hash alike.
        return this.topUpData.hashCode() + (Integer.hashCode(this.accountId) * 31);
    }

    @Override
    public final String toString() {
        return "LoadedData(accountId=" + this.accountId + ", topUpData=" + this.topUpData + ")";
    }
}
