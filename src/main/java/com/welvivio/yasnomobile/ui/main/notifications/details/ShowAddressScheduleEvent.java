/*
 * Details-screen event carrying an address id; equality and hashing depend only on that id.
 */
package com.welvivio.yasnomobile.ui.main.notifications.details;

import unnamed.ComposeHashHelpers;

public final class ShowAddressScheduleEvent extends NotificationDetailsEvent {

    public final int addressId;

    @Override
    public final String toString() {
        return ComposeHashHelpers.appendIntStringToString(new StringBuilder("ShowAddressSchedule(addressId="), this.addressId, ")");
    }

    public ShowAddressScheduleEvent(int addressId) {
        this.addressId = addressId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check rejects null and other event types before the ids are compared.
        if (!(obj instanceof ShowAddressScheduleEvent)) {
            return false;
        }
        ShowAddressScheduleEvent other = (ShowAddressScheduleEvent) obj;
        return this.addressId == other.addressId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so id 7 hashes to 7, which matches equals.
        return Integer.hashCode(this.addressId);
    }
}
