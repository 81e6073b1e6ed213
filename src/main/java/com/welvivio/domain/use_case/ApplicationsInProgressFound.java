/*
 * UseCaseState singleton. The private constructor leaves instance as the one object, equals
 * accepts any ApplicationsInProgressFound, and the constant hashCode makes it a stable map key.
 */
package com.welvivio.domain.use_case;

public final class ApplicationsInProgressFound extends UseCaseState {
    public static final ApplicationsInProgressFound instance = new ApplicationsInProgressFound();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ApplicationsInProgressFound;
    }

    @Override
    public final int hashCode() {
        return -822667361;
    }

    @Override
    public final String toString() {
        return "ApplicationsInProgressFound";
    }

    private ApplicationsInProgressFound() {
    }
}
