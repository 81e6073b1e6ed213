/*
 * Dialog event for a failed offer purchase, carrying the bonus price, the offer type and the
 * error. It has value semantics, so two events with equal fields compare equal.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details;

import com.welvivio.domain.models.loyalty.LoyaltyOfferType;

import kotlin.jvm.internal.Intrinsics;

public final class ShowBuyOfferFailureDialog extends OfferDetailsDialogEvent {
    public final double priceByBonus;
    public final Throwable throwable;
    public final LoyaltyOfferType type;

    public ShowBuyOfferFailureDialog(double d, LoyaltyOfferType loyaltyOfferType, Throwable th) {
        this.priceByBonus = d;
        this.type = loyaltyOfferType;
        this.throwable = th;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ShowBuyOfferFailureDialog)) {
                return false;
            }
            ShowBuyOfferFailureDialog showBuyOfferFailureDialog = (ShowBuyOfferFailureDialog) obj;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
            if (Double.compare(this.priceByBonus, showBuyOfferFailureDialog.priceByBonus) != 0) {
                return false;
            }
            if (this.type != showBuyOfferFailureDialog.type) {
                return false;
            }
            // Uses the equals of the throwable, which for Throwable is identity unless a subclass
            // overrides it.
            if (!Intrinsics.areEqual(this.throwable, showBuyOfferFailureDialog.throwable)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the hashes in the order price, type, throwable: (hash(price) * 31 + hash(type))
        // * 31 + hash(throwable). It dereferences type and throwable, so both must be non-null
        // here.
        return this.throwable.hashCode() + ((this.type.hashCode() + (Double.hashCode(this.priceByBonus) * 31)) * 31);
    }

    @Override
    public String toString() {
        double d = this.priceByBonus;
        LoyaltyOfferType loyaltyOfferType = this.type;
        Throwable th = this.throwable;
        StringBuilder sb = new StringBuilder("ShowBuyOfferFailureDialog(priceByBonus=");
        sb.append(d);
        sb.append(", type=");
        sb.append(loyaltyOfferType);
        sb.append(", throwable=");
        sb.append(th);
        sb.append(")");
        return sb.toString();
    }
}
