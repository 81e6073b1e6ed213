/*
 * Stateless singleton event: equals accepts any instance of the class, and hashCode is a fixed
 * constant.
 */
package com.welvivio.yasnomobile.ui.account.management;

public final class ShowDeleteSuccessfulToastEvent extends ContractsManagementEvent {
    /**
     * Shared instance to reuse, since instances cannot differ.
     */
    public static final ShowDeleteSuccessfulToastEvent INSTANCE = new ShowDeleteSuccessfulToastEvent();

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
        return 1603018450;
    }

    @Override
    public final String toString() {
        return "ShowDeleteSuccessfulToastEvent";
    }
}
