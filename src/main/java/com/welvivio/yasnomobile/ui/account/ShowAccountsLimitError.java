/*
 * Event carrying an accounts limit value; equality and hashing use only that limit, so two events
 * with the same limit compare equal and hash alike.
 */
package com.welvivio.yasnomobile.ui.account;

public final class ShowAccountsLimitError extends AccountEvent {
    public final int limit;

    public String toString() {
        return "ShowAccountsLimitError(limit=" + this.limit + ")";
    }

    /**
     * Stores the limit as given, with no range check.
     */
    public ShowAccountsLimitError(int i) {
        this.limit = i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowAccountsLimitError)) {
            return false;
        }
        return this.limit == ((ShowAccountsLimitError) obj).limit;
    }

    public int hashCode() {
        return Integer.hashCode(this.limit);
    }
}
