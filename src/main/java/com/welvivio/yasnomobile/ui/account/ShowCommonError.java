/*
 * Payload-free error action held as a shared INSTANCE; every ShowCommonError equals every other
 * and shares one fixed hash, so all behave as one value.
 */
package com.welvivio.yasnomobile.ui.account;

public final class ShowCommonError extends AccountDialogAction {
    public static final ShowCommonError INSTANCE = new ShowCommonError();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowCommonError)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -1222634289;
    }

    @Override
    public final String toString() {
        return "ShowCommonError";
    }
}
