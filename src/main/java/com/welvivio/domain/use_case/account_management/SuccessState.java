/*
 * FailureState singleton for success, printed as Success. The private constructor makes instance
 * the only object, and the constant hash agrees with type-based equals.
 */
package com.welvivio.domain.use_case.account_management;

public final class SuccessState extends FailureState {
    public static final SuccessState instance = new SuccessState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SuccessState;
    }

    @Override
    public final int hashCode() {
        return 1232907363;
    }

    @Override
    public final String toString() {
        return "Success";
    }

    private SuccessState() {
    }
}
