/*
 * Effect carrying an account limit number; two such effects are equal when their limits match.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.settings;

public final class ShowAccountsLimitError extends LoyaltySettingsEffect {
    public final int limit;

    @Override
    public final String toString() {
        return unnamed.ComposeHashHelpers.appendAndClose(new StringBuilder("ShowAccountsLimitError(limit="), this.limit, ")");
    }

    public ShowAccountsLimitError(int limit) {
        this.limit = limit;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ShowAccountsLimitError)) {
            return false;
        }
        return this.limit == ((ShowAccountsLimitError) object).limit;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so a limit of 5 hashes to 5 and equal limits
        // always hash alike.
        return Integer.hashCode(this.limit);
    }
}
