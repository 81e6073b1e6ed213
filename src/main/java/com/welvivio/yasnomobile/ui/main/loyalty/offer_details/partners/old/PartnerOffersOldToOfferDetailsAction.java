/*
 * Navigation action from the old partner offers screen to offer details, carrying one offer id.
 * getArguments stores the id under the key offer_id, so the destination must read that key.
 * Equality and hashCode depend on offerId alone.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details.partners.old;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.welvivio.yasnomobile.R;

import unnamed.ComposeHashHelpers;

public final class PartnerOffersOldToOfferDetailsAction implements NavDirections {
    public final int offerId;

    public PartnerOffersOldToOfferDetailsAction(int offerId) {
        this.offerId = offerId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PartnerOffersOldToOfferDetailsAction)) {
            return false;
        }
        return this.offerId == ((PartnerOffersOldToOfferDetailsAction) obj).offerId;
    }

    @Override
    public final int getActionId() {
        return R.id.action_partnerOffersOldFragment_to_offerDetailsFragment;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.offerId);
    }

    @Override
    public final String toString() {
        // For example, an offerId of 7 renders as
        // ActionPartnerOffersOldFragmentToOfferDetailsFragment(offerId=7).
        return ComposeHashHelpers.appendIntStringToString(new StringBuilder("ActionPartnerOffersOldFragmentToOfferDetailsFragment(offerId="), this.offerId, ")");
    }

    @Override
    public final Bundle getArguments() {
        // Creates a new Bundle on every call, so a caller can modify it without affecting later
        // calls.
        Bundle bundle = new Bundle();
        bundle.putInt("offer_id", this.offerId);
        return bundle;
    }
}
