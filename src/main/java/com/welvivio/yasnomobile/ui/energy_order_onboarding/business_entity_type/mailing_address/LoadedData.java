/*
 * Screen state holding the MailingAddressDetails to render. The state collector fills the
 * drop-downs and text inputs from its regions, address and validity flags.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.mailing_address;

import ui.address.MailingAddressDetails;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedData extends MailingAddressState {
    public final MailingAddressDetails mailingAddressDetails;

    public LoadedData(MailingAddressDetails mailingAddressDetails) {

        // Null details are rejected here, so the collector can read their fields without a null
        // check.
        Intrinsics.checkNotNullParameter(mailingAddressDetails, "mailingAddressDetails");

        this.mailingAddressDetails = mailingAddressDetails;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadedData)) {
            return false;
        }
        LoadedData loadedData = (LoadedData) other;
        // Equality and hashCode depend only on the details' own equals and hashCode.
        return Intrinsics.areEqual(this.mailingAddressDetails, loadedData.mailingAddressDetails);
    }

    @Override
    public final int hashCode() {
        return this.mailingAddressDetails.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadedData(mailingAddressDetails=" + this.mailingAddressDetails + ")";
    }
}
