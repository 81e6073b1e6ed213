/*
 * Data-free event exposed as INSTANCE; since every instance is equal to every other and hashes to
 * the same fixed number, extra instances act like the shared one.
 */
package com.welvivio.yasnomobile.ui.account;

public final class ShowDisconnectLoyaltySuccessEvent extends AccountEvent {
    public static final ShowDisconnectLoyaltySuccessEvent INSTANCE = new ShowDisconnectLoyaltySuccessEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowDisconnectLoyaltySuccessEvent)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 1151663696;
    }

    @Override
    public final String toString() {
        return "ShowDisconnectLoyaltySuccessEvent";
    }
}
