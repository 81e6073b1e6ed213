/*
 * Dialog event shown when the user has enough bonuses for an offer. Equality and hash depend only
 * on the offer details.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details;

import com.welvivio.domain.models.loyalty.LoyaltyOfferDetails;

import kotlin.jvm.internal.Intrinsics;

public final class ShowEnoughBonusesDialog extends OfferDetailsDialogEvent {
    public final LoyaltyOfferDetails offerDetails;

    public ShowEnoughBonusesDialog(LoyaltyOfferDetails loyaltyOfferDetails) {
        this.offerDetails = loyaltyOfferDetails;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ShowEnoughBonusesDialog) && Intrinsics.areEqual(this.offerDetails, ((ShowEnoughBonusesDialog) obj).offerDetails);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the hash of the details directly, so offerDetails must be non-null.
        return this.offerDetails.hashCode();
    }

    @Override
    public String toString() {
        return "ShowEnoughBonusesDialog(offerDetails=" + this.offerDetails + ")";
    }
}
