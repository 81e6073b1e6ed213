/*
 * Shared UseCaseState value. The private constructor keeps instance the only object, and equality,
 * hash and name are fixed, so any two references compare equal.
 */
package com.welvivio.domain.use_case;

public final class AccountsByNumberFound extends UseCaseState {
    public static final AccountsByNumberFound instance = new AccountsByNumberFound();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof AccountsByNumberFound;
    }

    @Override
    public final int hashCode() {
        return -1733157074;
    }

    @Override
    public final String toString() {
        return "AccountsByNumberFound";
    }

    private AccountsByNumberFound() {
    }
}
