/*
 * Stateless event with one shared instance; equals is true for any object of this class and
 * hashCode is a fixed constant, so all instances compare and hash alike.
 */
package com.welvivio.yasnomobile.ui.account;

public final class ShowDeleteSuccessfulToastEvent extends AccountEvent {
    public static final ShowDeleteSuccessfulToastEvent INSTANCE = new ShowDeleteSuccessfulToastEvent();

    public String toString() {
        return "ShowDeleteSuccessfulToastEvent";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowDeleteSuccessfulToastEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1049852617;
    }
}
