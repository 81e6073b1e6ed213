/*
 * Returns the repository's get-or-load contract list flow, passing each emitted list to
 * SendContractTypes before it reaches the collector.
 */
package com.welvivio.domain.use_case.energy_contracts;

import com.welvivio.data.repository.ContractsRepositoryImpl;

import com.welvivio.domain.manager.AnalyticsTracker;

import com.welvivio.domain.models.contract.Contract;
import java.util.List;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;

import repository.ContractsRepository;

public final class GetOrLoadEnergyContracts {
    public final ContractsRepository repository;
    public final AnalyticsTracker analyticsService;
    public GetOrLoadEnergyContracts(ContractsRepository repository, AnalyticsTracker analyticsService) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
        this.repository = repository;
        this.analyticsService = analyticsService;
    }

    public final Flow<List<Contract>> getOrLoadContracts() {
        // Requires repository to be a ContractsRepositoryImpl; otherwise the cast throws on each
        // call.
        Flow<List<Contract>> contracts = ((ContractsRepositoryImpl) this.repository).getOrLoadEnergyContracts();
        // onEach waits for the action before forwarding the value, and a new SendContractTypes
        // holding this use case is built for every list.
        return FlowKt.onEach(contracts, (result, continuation) -> new SendContractTypes(this).invoke(result, continuation));
    }
}
