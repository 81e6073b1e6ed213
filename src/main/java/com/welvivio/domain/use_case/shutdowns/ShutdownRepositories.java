/*
 * Holds the shutdown and blackout repositories as final fields, set once in the constructor after
 * both are checked for null; the class adds no behaviour of its own.
 */
package com.welvivio.domain.use_case.shutdowns;

import kotlin.jvm.internal.Intrinsics;

import repository.BlackoutRepository;
import repositories.ShutdownRepository;

public final class ShutdownRepositories {
    public final ShutdownRepository shutdownRepository;
    public final BlackoutRepository blackoutRepository;

    // Both variants store the same repositories; they differ only in the parameter name reported on null.
    public ShutdownRepositories(ShutdownRepository repository, BlackoutRepository blackoutRepository, int variant) {
        // For example, a null first repository is reported as "repository" with variant 0 and as
        // "shutdownRepository" with variant 1; a null blackout repository is reported identically
        // in both.
        if (variant != 1) {
            Intrinsics.checkNotNullParameter(repository, "repository");
            Intrinsics.checkNotNullParameter(blackoutRepository, "blackoutRepository");

            this.shutdownRepository = repository;
            this.blackoutRepository = blackoutRepository;
            return;
        }
        Intrinsics.checkNotNullParameter(repository, "shutdownRepository");
        Intrinsics.checkNotNullParameter(blackoutRepository, "blackoutRepository");

        this.shutdownRepository = repository;
        this.blackoutRepository = blackoutRepository;
    }
}
