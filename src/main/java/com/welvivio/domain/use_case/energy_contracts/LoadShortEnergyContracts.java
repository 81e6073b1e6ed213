/*
 * Loads the short account list from the repository and passes each emitted list to
 * SendShortContractTypes before it reaches the collector.
 */
package com.welvivio.domain.use_case.energy_contracts;


import com.welvivio.data.repository.ContractsRepositoryImpl;
import com.welvivio.domain.manager.AnalyticsTracker;

import com.welvivio.domain.models.contract.AccountShort;
import java.util.List;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;

import repository.ContractsRepository;

public final class LoadShortEnergyContracts {
    public final ContractsRepository repository;
    public final AnalyticsTracker analyticsService;
    public LoadShortEnergyContracts(ContractsRepository repository, AnalyticsTracker analyticsService) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
        this.repository = repository;
        this.analyticsService = analyticsService;
    }

    public final Flow<List<AccountShort>> invoke() {
        // Requires a ContractsRepositoryImpl; any other ContractsRepository makes this cast throw
        // on every call.
        Flow<List<AccountShort>> contracts = ((ContractsRepositoryImpl) this.repository).loadShortEnergyContracts();
        // Each list gets its own SendShortContractTypes holding this use case, and onEach
        // completes it before forwarding the list.
        return FlowKt.onEach(contracts, (result, continuation) -> new SendShortContractTypes(this).invoke(result, continuation));
    }
}
