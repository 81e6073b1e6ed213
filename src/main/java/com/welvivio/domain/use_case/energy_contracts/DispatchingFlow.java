package com.welvivio.domain.use_case.energy_contracts;

import com.google.firebase.sessions.s_2;
import com.google.firebase.sessions.t_2;

import jd.r;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt__ZipKt$combine$$inlined$combineUnsafe$FlowKt__ZipKt$1$2;
import kotlinx.coroutines.flow.FlowKt__ZipKt$combine$$inlined$combineUnsafe$FlowKt__ZipKt$2$2;

import energy.onboarding.EnergyOrder;

import statemodels.StateSource;

/**
 * One Flow class for several pipelines: index picks the collector, and source and transform must
 * have the types that branch casts to.
 */
public final class DispatchingFlow implements Flow {
    public final int index;
    public final Object source;
    public final Object transform;

    /**
     * Arguments are stored unchecked; a wrong type for the index only fails with
     * ClassCastException when collect runs.
     */
    public DispatchingFlow(Object source, int i, Object transform) {
        this.index = i;
        this.source = source;
        this.transform = transform;
    }

    // index selects how the source is collected and which extra object is used
    @Override
    public final Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        Object unit = r.a;
        int i = this.index;
        Object src = this.source;
        Object transform = this.transform;
        // 0: LoadEnergyContracts; 1: EnergyOrder; 2: Integer; 3: StateSource; 4: t_2. For indexes
        // 0 to 4, source must be a Flow.
        switch (i) {
            case 0:
                Object result =
                    ((Flow) src)
                        .collect(
                            new LoadEnergyContractsCollector(collector, (LoadEnergyContracts) transform), continuation);
                // COROUTINE_SUSPENDED is passed back so the caller suspends; any other result is
                // replaced with r.a. Each branch repeats this check.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            case 1:
                Object result2 =
                    ((Flow) src)
                        .collect(
                            new com.welvivio.domain.use_case.energy_orders.tariff_plans
                                    .TariffPlanSelectionCollector(
                                    collector, (EnergyOrder) transform),
                            continuation);
                return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : unit;
            case 2:
                Object result3 =
                    ((Flow) src)
                        .collect(
                            new com.welvivio.domain.use_case.payments.extended_energy_payments
                                    .InvoiceFilterCollector(
                                    collector, (Integer) transform),
                            continuation);
                return result3 == CoroutineSingletons.COROUTINE_SUSPENDED ? result3 : unit;
            case 3:
                Object result4 =
                    ((Flow) src)
                        .collect(
                            new com.welvivio.yasnomobile.managers.NonBlankStateMapper(
                                collector, (StateSource) transform),
                            continuation);
                return result4 == CoroutineSingletons.COROUTINE_SUSPENDED ? result4 : unit;
            case 4:
                Object result5 =
                    ((Flow) src)
                        .collect(
                            new s_2(collector, (t_2) transform),
                            continuation);
                return result5 == CoroutineSingletons.COROUTINE_SUSPENDED ? result5 : unit;
            // 5 and every other index, including negative ones, expect source as a Flow array;
            // transform is td.g_2 for 5 and td.h_2 otherwise.
            case 5:
                Object result6 =
                    kotlinx.coroutines.flow.internal.n_2.a(
                            (Flow[]) src,
                            kotlinx.coroutines.flow.k_2.d(),
                            new FlowKt__ZipKt$combine$$inlined$combineUnsafe$FlowKt__ZipKt$1$2(
                                null, (td.g_2) transform),
                            collector,
                            continuation);
                return result6 == CoroutineSingletons.COROUTINE_SUSPENDED ? result6 : unit;
            default:
                Object result7 =
                    kotlinx.coroutines.flow.internal.n_2.a(
                            (Flow[]) src,
                            kotlinx.coroutines.flow.k_2.d(),
                            new FlowKt__ZipKt$combine$$inlined$combineUnsafe$FlowKt__ZipKt$2$2(
                                null, (td.h_2) transform),
                            collector,
                            continuation);
                return result7 == CoroutineSingletons.COROUTINE_SUSPENDED ? result7 : unit;
        }
    }
}
