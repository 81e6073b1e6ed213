/*
 * Adapts a source flow so that each collection passes through a new ProbableScheduleMapper built
 * from three fixed ints and one Integer. All four values are set once in the constructor and
 * reused on every collect. The result is the suspension marker when collection suspends, otherwise
 * Unit.
 */
package com.welvivio.data.repository;

import androidx.datastore.core.q_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ConfiguredFlow implements Flow {
    public final Flow source;
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    /**
     * Not checked for null here; it is passed to the mapper unchanged on each collect.
     */
    public final Integer optionalValue;


    public ConfiguredFlow(q_2 source, int firstValue, int secondValue, int thirdValue, Integer optionalValue) {
        this.source = source;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.optionalValue = optionalValue;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object result = this.source.collect(new ProbableScheduleMapper(flowCollector, this.firstValue, this.secondValue, this.thirdValue, this.optionalValue), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
