/*
 * Navigation directions from the partner offers screen to the offer details screen, carrying one
 * offer id. getArguments puts the id under the key offer_id. Equality and hash depend only on the
 * id, so two actions for the same offer compare equal.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details.partners;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.welvivio.yasnomobile.R;

import unnamed.ComposeHashHelpers;

public final class PartnerOffersToOfferDetailsAction implements NavDirections {

    public final int offerId;

    public PartnerOffersToOfferDetailsAction(int offerId) {
        this.offerId = offerId;
    }


    @Override
    public final String toString() {
        return ComposeHashHelpers.appendIntStringToString(new StringBuilder("ActionPartnerOffersFragmentToOfferDetailsFragment(offerId="), this.offerId, ")");
    }

    public final boolean equals(Object obj) {
        // Equal only to another action of this class with the same offerId.
        return this == obj ? true : !(obj instanceof PartnerOffersToOfferDetailsAction) ? false : this.offerId == ((PartnerOffersToOfferDetailsAction) obj).offerId;
    }

    public final int hashCode() {
        return Integer.hashCode(this.offerId);
    }

    @Override
    public final int getActionId() {
        return R.id.action_partnerOffersFragment_to_offerDetailsFragment;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle on every call, so changes a caller makes to it do not carry over to later
        // calls.
        Bundle bundle = new Bundle();
        bundle.putInt("offer_id", this.offerId);

        return bundle;
    }

}
