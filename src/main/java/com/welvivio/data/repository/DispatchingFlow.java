/*
 * Wraps a source flow and, on collection, routes its values through one of five collector wrappers
 * picked by a type index. Each wrapper gets the downstream collector, a content object and a
 * position index. The content object is untyped and is cast inside collect to the type the chosen
 * wrapper needs, so the caller must pair type and content correctly.
 */
package com.welvivio.data.repository;

import com.welvivio.domain.use_case.energy_orders.business_input_data.UpdateEntrepreneurLegalDataCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import com.welvivio.domain.use_case.energy_orders.business_input_data.UpdateEntrepreneurLegalData;

public final class DispatchingFlow implements Flow {
    /**
     * Cast to OnboardingRepositoryImpl for types 0 to 3. A mismatched object fails with
     * ClassCastException only when collect runs, not at construction.
     */
    public final Object $content;
    public final int $type;

    public final Flow source;
    /**
     * Forwarded unchanged as the third argument of whichever wrapper is built.
     */
    public final int $index;

    /**
     * Parameters arrive as flow, content, index, type. Swapping the two ints still compiles but
     * changes the branch: (src, repo, 2, 0) picks CreateMeteringPointCollector with index 2, while
     * (src, repo, 0, 2) picks UpdateMeteringPointCollector with index 0.
     */
    public DispatchingFlow(Flow flow, Object content, int index, int type) {
        this.$type = type;
        this.source = flow;
        this.$content = content;
        this.$index = index;
    }

    // Collects the source through the collector wrapper selected by the type index.
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Flow flow = this.source;
        switch (this.$type) {
            case 0: {
                Object result = flow.collect(new CreateMeteringPointCollector(collector, (OnboardingRepositoryImpl) this.$content, this.$index), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1: {
                Object result = flow.collect(new LegalDataCollector(collector, (OnboardingRepositoryImpl) this.$content, this.$index), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 2: {
                Object result = flow.collect(new UpdateMeteringPointCollector(collector, (OnboardingRepositoryImpl) this.$content, this.$index), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 3: {
                Object result = flow.collect(new LegalDataPersister(collector, (OnboardingRepositoryImpl) this.$content, this.$index), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // Every type outside 0..3 needs $content to be an UpdateEntrepreneurLegalData.
            default: {
                Object result = flow.collect(new UpdateEntrepreneurLegalDataCollector(collector, (UpdateEntrepreneurLegalData) this.$content, this.$index), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
