/*
 * Adapts a source flow so every collection passes through a new WeekScheduleCollector, given the
 * caller's collector and an index fixed at construction. It returns the suspension marker when
 * collection suspends, otherwise Unit.
 */
package com.welvivio.data.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements Flow {
    public final Flow source;
    public final int index;


    public IndexedFlow(Flow source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object result = this.source.collect(new WeekScheduleCollector(flowCollector, this.index), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
