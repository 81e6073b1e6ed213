/*
 * Field-less singleton event: any two instances are equal and share one fixed hash constant.
 */
package com.welvivio.yasnomobile.ui.account.management;

public final class ShowAccountWaitingForConnectionEvent extends ContractsManagementEvent {
    /**
     * Reusable instance; with no state, new instances would be indistinguishable from it.
     */
    public static final ShowAccountWaitingForConnectionEvent INSTANCE = new ShowAccountWaitingForConnectionEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowAccountWaitingForConnectionEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 377879533;
    }

    @Override
    public final String toString() {
        return "ShowAccountWaitingForConnectionEvent";
    }
}
