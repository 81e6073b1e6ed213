/*
 * The success case of LoyaltyResult, carrying a BuyOfferResponse. Equality, hash and text form all
 * delegate to that response.
 */
package com.welvivio.domain.use_case.loyalty;

import com.welvivio.domain.models.loyalty.BuyOfferResponse;

import kotlin.jvm.internal.Intrinsics;

public final class Success extends LoyaltyResult {
    public final BuyOfferResponse buyOfferResponse;

    public Success(BuyOfferResponse buyOfferResponse) {
        // A null response throws here before the field is assigned. This guarantees a non-null
        // value, which hashCode relies on when it dereferences the field.
        Intrinsics.checkNotNullParameter(buyOfferResponse, "buyOfferResponse");
        this.buyOfferResponse = buyOfferResponse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        Success success = (Success) obj;
        if (Intrinsics.areEqual(this.buyOfferResponse, success.buyOfferResponse)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.buyOfferResponse.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(buyOfferResponse=" + this.buyOfferResponse + ")";
    }
}
