/*
 * Stateless event with one shared instance; equals is true for any object of this class and
 * hashCode is a fixed constant, so all instances compare and hash alike.
 */
package com.welvivio.yasnomobile.ui.account;

public final class ShowConnectLoyaltySuccessEvent extends AccountEvent {
    public static final ShowConnectLoyaltySuccessEvent INSTANCE = new ShowConnectLoyaltySuccessEvent();

    public String toString() {
        return "ShowConnectLoyaltySuccessEvent";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowConnectLoyaltySuccessEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -603719676;
    }
}
