/*
 * Picks which repository supplies the list of shutdown addresses. The constructor null-checks both
 * repositories and keeps them. flowFor returns one repository's address flow without touching the
 * other, so callers switch sources by the boolean alone.
 */
package com.welvivio.domain.use_case.shutdowns;

import com.welvivio.domain.models.shutdown.ShutdownAddress;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

import repository.BlackoutRepository;
import repositories.ShutdownRepository;

public final class ShutdownFlowSelector {
    public final ShutdownRepository shutdownRepository;
    public final BlackoutRepository blackoutRepository;

    // Both variants check and store the repositories the same way.
    public ShutdownFlowSelector(ShutdownRepository shutdownRepository, BlackoutRepository blackoutRepository, int variant) {
        // checkNotNullParameter throws before either field is assigned if either repository is
        // null, whatever the variant.
        if (variant != 1) {
            Intrinsics.checkNotNullParameter(shutdownRepository, "shutdownRepository");
            Intrinsics.checkNotNullParameter(blackoutRepository, "blackoutRepository");
            this.shutdownRepository = shutdownRepository;
            this.blackoutRepository = blackoutRepository;
            return;
        }
        Intrinsics.checkNotNullParameter(shutdownRepository, "shutdownRepository");
        Intrinsics.checkNotNullParameter(blackoutRepository, "blackoutRepository");
        this.shutdownRepository = shutdownRepository;
        this.blackoutRepository = blackoutRepository;
    }

    /**
     * Returns the repository's flow as is: true gives blackoutRepository.loadAddresses(), false
     * gives shutdownRepository.loadAddresses(), and no mapping or merging is applied.
     */
    public final Flow<List<ShutdownAddress>> flowFor(boolean useBlackout) {
        Flow<List<ShutdownAddress>> flow;
        if (useBlackout){
            flow = blackoutRepository.loadAddresses();
        } else {
            flow = shutdownRepository.loadAddresses();
        }
        return flow;
    }
}
