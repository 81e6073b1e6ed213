package com.welvivio.domain.use_case.energy_contracts;

import com.welvivio.data.repository.BranchingFlow;
import com.welvivio.data.repository.ContractsRepositoryImpl;
import com.welvivio.domain.manager.AnalyticsTracker;

import kotlinx.coroutines.flow.r;

import kotlin.jvm.internal.Intrinsics;

import repositories.ContractsRepository;

public final class LoadShortEnergyContracts {
    public final ContractsRepository repository;
    public final AnalyticsTracker analyticsService;
    public LoadShortEnergyContracts(ContractsRepository repository, AnalyticsTracker analyticsService) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
        this.repository = repository;
        this.analyticsService = analyticsService;
    }

    /**
     * Requires a ContractsRepositoryImpl; its BranchingFlow goes through one block bound to this
     * use case and, unlike LoadEnergyContracts, is not wrapped in DispatchingFlow.
     */
    public final r invoke() {
        BranchingFlow contracts = ((ContractsRepositoryImpl) this.repository).loadShortEnergyContracts();
        return k.f_2.q0((new LoadShortEnergyContracts$invoke$1(this, null)), contracts);
    }
}
