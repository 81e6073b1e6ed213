/*
 * Wraps a source flow so that each collection passes the downstream collector through a
 * ShutdownFilterCollector built with the stored blackoutOnly flag. Nothing runs at construction,
 * and the source is collected anew on every collect call. A suspension marker from the source is
 * handed back unchanged so the caller stays suspended; otherwise Unit is returned.
 */
package com.welvivio.domain.use_case.shutdowns;

import com.welvivio.data.repository.DispatchingFlowCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilteredShutdownFlow implements Flow {
    public final Flow source;
    public final boolean blackoutOnly;

    public FilteredShutdownFlow(DispatchingFlowCollector source, boolean blackoutOnly) {
        this.source = source;
        this.blackoutOnly = blackoutOnly;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        ShutdownFilterCollector mappingCollector = new ShutdownFilterCollector(collector, blackoutOnly);
        Object result = source.collect(mappingCollector, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
