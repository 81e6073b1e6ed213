/*
 * Dialog event for an offer the user cannot afford, carrying the offer details and the size of the
 * bonus shortfall. Two events are equal only when both values match.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details;

import com.welvivio.domain.models.loyalty.LoyaltyOfferDetails;

import kotlin.jvm.internal.Intrinsics;

public final class ShowNotEnoughBonusesDialog extends OfferDetailsDialogEvent {
    /**
     * Compared with Double.compare, so NaN equals NaN, while 0.0 and -0.0 count as different
     * shortfalls.
     */
    public final double bonusShortfall;
    public final LoyaltyOfferDetails offerDetails;

    public ShowNotEnoughBonusesDialog(LoyaltyOfferDetails loyaltyOfferDetails, double d) {
        this.offerDetails = loyaltyOfferDetails;
        this.bonusShortfall = d;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ShowNotEnoughBonusesDialog)) {
                return false;
            }
            ShowNotEnoughBonusesDialog showNotEnoughBonusesDialog = (ShowNotEnoughBonusesDialog) obj;
            if (!Intrinsics.areEqual(this.offerDetails, showNotEnoughBonusesDialog.offerDetails)) {
                return false;
            }
            if (Double.compare(this.bonusShortfall, showNotEnoughBonusesDialog.bonusShortfall) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as details hash * 31 + hash(shortfall). For example, a details hash of 2 and a
        // shortfall of 0.0 (hash 0) give 62.
        return Double.hashCode(this.bonusShortfall) + (this.offerDetails.hashCode() * 31);
    }

    @Override
    public String toString() {
        LoyaltyOfferDetails loyaltyOfferDetails = this.offerDetails;
        double d = this.bonusShortfall;
        StringBuilder sb = new StringBuilder("ShowNotEnoughBonusesDialog(offerDetails=");
        sb.append(loyaltyOfferDetails);
        sb.append(", bonusShortfall=");
        sb.append(d);
        sb.append(")");
        return sb.toString();
    }
}
