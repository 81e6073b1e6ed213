/*
 * Stateless singleton HomeState; objects compare equal by class alone, and toString returns a
 * fixed label rather than any field values.
 */
package com.welvivio.yasnomobile.ui.main.home;

public final class ShutdownSkeletonState extends HomeState {
    public static final ShutdownSkeletonState INSTANCE = new ShutdownSkeletonState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShutdownSkeletonState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant, matching the class-only equality.
        return 828017532;
    }

    @Override
    public final String toString() {
        return "ShowShutdownSkeleton";
    }
}
