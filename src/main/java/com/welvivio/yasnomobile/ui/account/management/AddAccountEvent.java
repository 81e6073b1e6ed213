/*
 * Stateless singleton subtype of ContractsManagementEvent: equals treats any two AddAccountEvent
 * instances as equal, and hashCode returns one fixed constant to match.
 */
package com.welvivio.yasnomobile.ui.account.management;

public final class AddAccountEvent extends ContractsManagementEvent {
    /**
     * Shared instance to reuse; with no fields, every instance is interchangeable with this one.
     */
    public static final AddAccountEvent INSTANCE = new AddAccountEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddAccountEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -612940655;
    }

    @Override
    public final String toString() {
        return "AddAccountEvent";
    }
}
