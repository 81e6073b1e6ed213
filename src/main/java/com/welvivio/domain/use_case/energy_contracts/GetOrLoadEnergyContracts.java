package com.welvivio.domain.use_case.energy_contracts;

import com.welvivio.data.repository.ContractsRepositoryImpl;
import com.welvivio.data.repository.FeatureFlowDispatcher;
import com.welvivio.domain.manager.AnalyticsTracker;

import kotlinx.coroutines.flow.r;

import kotlin.jvm.internal.Intrinsics;

import repositories.ContractsRepository;

public final class GetOrLoadEnergyContracts {
    public final ContractsRepository repository;
    public final AnalyticsTracker analyticsService;
    public GetOrLoadEnergyContracts(ContractsRepository repository, AnalyticsTracker analyticsService) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
        this.repository = repository;
        this.analyticsService = analyticsService;
    }

    /**
     * Requires a ContractsRepositoryImpl. The block is given this use case. Unlike
     * LoadEnergyContracts, the result is not wrapped in a DispatchingFlow, so no
     * LoadEnergyContractsCollector step applies.
     */
    public final r invoke() {
        FeatureFlowDispatcher contracts = ((ContractsRepositoryImpl) this.repository).getOrLoadEnergyContracts();
        return k.f_2.q0((new GetOrLoadEnergyContracts$invoke$1(this, null)), contracts);
    }
}
