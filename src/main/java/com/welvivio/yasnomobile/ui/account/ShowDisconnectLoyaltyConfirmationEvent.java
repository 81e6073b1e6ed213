/*
 * Event without data, kept as a single INSTANCE; equals accepts any object of this class and
 * hashCode is a constant, so any two instances compare and hash alike.
 */
package com.welvivio.yasnomobile.ui.account;

public final class ShowDisconnectLoyaltyConfirmationEvent extends AccountEvent {
    public static final ShowDisconnectLoyaltyConfirmationEvent INSTANCE = new ShowDisconnectLoyaltyConfirmationEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowDisconnectLoyaltyConfirmationEvent)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -1174769396;
    }

    @Override
    public final String toString() {
        return "ShowDisconnectLoyaltyConfirmationEvent";
    }
}
