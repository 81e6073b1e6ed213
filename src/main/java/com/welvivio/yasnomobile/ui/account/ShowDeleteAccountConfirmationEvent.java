/*
 * Stateless event with one shared instance; equals accepts any object of this class and hashCode
 * returns a fixed constant, keeping equal instances hashed alike.
 */
package com.welvivio.yasnomobile.ui.account;

public final class ShowDeleteAccountConfirmationEvent extends AccountEvent {
    public static final ShowDeleteAccountConfirmationEvent INSTANCE = new ShowDeleteAccountConfirmationEvent();

    public String toString() {
        return "ShowDeleteAccountConfirmationEvent";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowDeleteAccountConfirmationEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -208013676;
    }
}
