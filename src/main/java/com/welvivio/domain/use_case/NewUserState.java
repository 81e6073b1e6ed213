/*
 * UseCaseState singleton printed as NewUser. The private constructor makes instance the only
 * object, so type-based equality and the constant hash agree.
 */
package com.welvivio.domain.use_case;

public final class NewUserState extends UseCaseState {
    public static final NewUserState instance = new NewUserState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof NewUserState;
    }

    @Override
    public final int hashCode() {
        return -1461738083;
    }

    @Override
    public final String toString() {
        return "NewUser";
    }

    private NewUserState() {
    }
}
