/*
 * Wraps a probable-schedule flow so that each collect passes the downstream collector through a
 * new ProbableScheduleCollector carrying the address and the includeBlackout flag. The source is
 * only collected when this flow is, once per collect call. A suspended result is returned as the
 * suspension marker so the coroutine resumes later; otherwise Unit is returned.
 */
package com.welvivio.domain.use_case.shutdowns.new_schedule;

import com.welvivio.domain.models.shutdown.ShutdownAddress;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class NewScheduleFlow implements Flow {
    public final Flow source;
    public final ShutdownAddress address;
    public final boolean includeBlackout;

    public NewScheduleFlow(Flow source,
                           ShutdownAddress address,
                           boolean includeBlackout
    ) {
        this.source = source;
        this.address = address;
        this.includeBlackout = includeBlackout;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        ProbableScheduleCollector wrapper = new ProbableScheduleCollector(collector, address, includeBlackout);
        Object result = source.collect(wrapper, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
