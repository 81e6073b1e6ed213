/*
 * A Flow whose collect behavior is fixed at construction by an index. Indexes 0 to 3 collect one
 * source flow through a wrapping collector built from the downstream collector and the transform
 * object. The remaining indexes combine three or four source flows with a transform function. In
 * every branch, a suspended inner collect hands COROUTINE_SUSPENDED back to the caller, and a
 * finished one yields Unit. The fields are final, so repeated collections always take the same
 * branch.
 */
package com.welvivio.domain.use_case.energy_contracts;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import energy.onboarding.EnergyOrder;

import session.SessionInteractor;

public final class DispatchingFlow implements Flow {
    public final int index;
    public final Object source;
    public final Object transform;

    /**
     * No type checks happen here; a source or transform that does not match the index fails with a
     * ClassCastException only once collect runs.
     */
    public DispatchingFlow(Object source, int i, Object transform) {
        this.index = i;
        this.source = source;
        this.transform = transform;
    }

    // index selects how the source is collected and which extra object is used
    @Override
    public final Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        Object unit = Unit.INSTANCE;
        int i = this.index;
        Object src = this.source;
        Object transform = this.transform;
        // 0: LoadEnergyContracts; 1: EnergyOrder; 2: Integer; 3: SessionInteractor. For indexes
        // 0 to 3, source must be a Flow.
        switch (i) {
            case 0:
                Object result =
                    ((Flow) src)
                        .collect(
                            new ContractStateClassifier(collector, (LoadEnergyContracts) transform), continuation);
                // Passing the suspension marker up lets the coroutine machinery resume this call
                // later; any other result means collection has finished, and the flow reports
                // Unit.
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
                                collector, (SessionInteractor) transform),
                            continuation);
                return result4 == CoroutineSingletons.COROUTINE_SUSPENDED ? result4 : unit;
            // 5 and every other index, including negative ones, expect source as a Flow array;
            // transform is a Function4 of three flows for 5 and a Function5 of four otherwise.
            case 5:
                // The array needs at least three flows, and further elements are ignored; combine
                // emits once each of the three has emitted, then again on any new value, using the
                // latest value from each.
                Object result6 =
                    FlowKt.combine(
                            ((Flow[]) src)[0], ((Flow[]) src)[1], ((Flow[]) src)[2],
                            (Function4) transform)
                        .collect(collector, continuation);
                return result6 == CoroutineSingletons.COROUTINE_SUSPENDED ? result6 : unit;
            default:
                // Index 4 lands here too, so it needs at least four flows and a Function5, like
                // any other unlisted index.
                Object result7 =
                    FlowKt.combine(
                            ((Flow[]) src)[0], ((Flow[]) src)[1], ((Flow[]) src)[2], ((Flow[]) src)[3],
                            (Function5) transform)
                        .collect(collector, continuation);
                return result7 == CoroutineSingletons.COROUTINE_SUSPENDED ? result7 : unit;
        }
    }
}
