/*
 * Event without fields shared as INSTANCE; equals is true for any instance of the class and the
 * hash is constant, so instances are interchangeable.
 */
package com.welvivio.yasnomobile.ui.account;

public final class ShowEditAccountSuccessfulEvent extends AccountEvent {
    public static final ShowEditAccountSuccessfulEvent INSTANCE = new ShowEditAccountSuccessfulEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowEditAccountSuccessfulEvent)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -838076818;
    }

    @Override
    public final String toString() {
        return "ShowEditAccountSuccessfulEvent";
    }
}
