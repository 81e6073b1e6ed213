/*
 * Dialog event for a successful promo code purchase, holding the purchase response and the offer
 * details. Two events are equal when both fields are equal.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details;

import com.welvivio.domain.models.loyalty.BuyOfferResponse;
import com.welvivio.domain.models.loyalty.LoyaltyOfferDetails;

import kotlin.jvm.internal.Intrinsics;

public final class ShowBuyOfferPromoCodeSuccessDialog extends OfferDetailsDialogEvent {
    public final BuyOfferResponse buyOfferResponse;
    public final LoyaltyOfferDetails offerDetails;

    public ShowBuyOfferPromoCodeSuccessDialog(BuyOfferResponse buyOfferResponse, LoyaltyOfferDetails loyaltyOfferDetails) {
        this.buyOfferResponse = buyOfferResponse;
        this.offerDetails = loyaltyOfferDetails;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ShowBuyOfferPromoCodeSuccessDialog)) {
                return false;
            }
            ShowBuyOfferPromoCodeSuccessDialog showBuyOfferPromoCodeSuccessDialog = (ShowBuyOfferPromoCodeSuccessDialog) obj;
            // areEqual accepts nulls, so two null responses count as equal here.
            if (!Intrinsics.areEqual(this.buyOfferResponse, showBuyOfferPromoCodeSuccessDialog.buyOfferResponse)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.offerDetails, showBuyOfferPromoCodeSuccessDialog.offerDetails)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as hash(response) * 31 + hash(details), for example 31 * 1 + 2 = 33. Both
        // fields are dereferenced, so they must be non-null.
        return this.offerDetails.hashCode() + (this.buyOfferResponse.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "ShowBuyOfferPromoCodeSuccessDialog(buyOfferResponse=" + this.buyOfferResponse + ", offerDetails=" + this.offerDetails + ")";
    }
}
