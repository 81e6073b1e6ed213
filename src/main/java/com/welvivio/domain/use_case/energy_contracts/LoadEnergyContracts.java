/*
 * Loads energy contracts and turns each list into a ContractsState. Every list first goes to
 * SendContractTypesFromLoader. The dispatching flow then classifies it through
 * ContractStateClassifier, which receives this use case.
 */
package com.welvivio.domain.use_case.energy_contracts;

import com.welvivio.domain.manager.AnalyticsTracker;
import com.welvivio.domain.models.contract.Contract;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import repository.ContractsRepository;

public final class LoadEnergyContracts {
    public final ContractsRepository repository;
    public final AnalyticsTracker analyticsService;
    public LoadEnergyContracts(ContractsRepository repository, AnalyticsTracker analyticsService) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
        this.repository = repository;
        this.analyticsService = analyticsService;
    }

    public final Flow<ContractsState> invoke() {
        // Unlike the sibling use cases, this call goes through the ContractsRepository interface
        // with no cast.
        Flow<List<Contract>> contracts = this.repository.loadEnergyContracts();
        // A new SendContractTypesFromLoader is built per list and given this use case; onEach
        // finishes it before the list moves on to classification.
        Function2<List<Contract>, Continuation<? super Unit>, Object> sendContractTypes =
                (result, continuation) -> new SendContractTypesFromLoader(this).invoke(result, continuation);
        // Index 0 makes DispatchingFlow collect through ContractStateClassifier with this use
        // case; changing the index or the third argument breaks that branch's cast.
        return new DispatchingFlow(FlowKt.onEach(contracts, sendContractTypes), 0, this);
    }
}
