/*
 * Stateless UI effect shared through INSTANCE; equality is by type alone, so any
 * AddressEditedAction equals another and all share one fixed hash.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address.add;

public final class AddressEditedAction extends UiEffect {
    public static final AddressEditedAction INSTANCE = new AddressEditedAction();

    public boolean equals(Object other) {
        return this == other || (other instanceof AddressEditedAction);
    }

    public int hashCode() {
        return 1903733668;
    }

    public String toString() {
        return "AddressActionEdited";
    }
}
