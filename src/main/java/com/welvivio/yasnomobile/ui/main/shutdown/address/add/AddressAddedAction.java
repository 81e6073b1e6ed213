/*
 * Stateless UI effect shared through INSTANCE; equality is by type alone, so every
 * AddressAddedAction equals another and all return one fixed hash.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address.add;

public final class AddressAddedAction extends UiEffect {
    public static final AddressAddedAction INSTANCE = new AddressAddedAction();

    public boolean equals(Object other) {
        return this == other || (other instanceof AddressAddedAction);
    }

    public int hashCode() {
        return -219383259;
    }

    public String toString() {
        return "AddressActionAdded";
    }
}
