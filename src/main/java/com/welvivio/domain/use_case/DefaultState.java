/*
 * UseCaseState singleton whose toString gives Default, not the class name. The private constructor
 * keeps instance the only object, and hashCode is constant.
 */
package com.welvivio.domain.use_case;

public final class DefaultState extends UseCaseState {
    public static final DefaultState instance = new DefaultState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof DefaultState;
    }

    @Override
    public final int hashCode() {
        return -1762180525;
    }

    @Override
    public final String toString() {
        return "Default";
    }

    private DefaultState() {
    }
}
