package com.welvivio.domain.use_case.energy_contracts;

import com.welvivio.data.repository.BranchingFlow;
import com.welvivio.data.repository.ContractsRepositoryImpl;
import com.welvivio.domain.manager.AnalyticsTracker;

import kotlin.jvm.internal.Intrinsics;

import repositories.ContractsRepository;

public final class LoadEnergyContracts {
    public final ContractsRepository repository;
    public final AnalyticsTracker analyticsService;
    public LoadEnergyContracts(ContractsRepository repository, AnalyticsTracker analyticsService) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
        this.repository = repository;
        this.analyticsService = analyticsService;
    }

    public final DispatchingFlow invoke() {
        BranchingFlow contracts = ((ContractsRepositoryImpl) this.repository).loadEnergyContracts();
        // Index 0 makes DispatchingFlow collect through LoadEnergyContractsCollector with this use
        // case; changing the index or the third argument breaks that branch's cast.
        return new DispatchingFlow(k.f_2.q0((new LoadEnergyContracts$invoke$1(this, null)), contracts), 0, this);
    }
}
