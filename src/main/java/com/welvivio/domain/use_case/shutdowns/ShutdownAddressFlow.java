/*
 * Adapts a schedule flow for one address. On each collect, the downstream collector is wrapped in
 * one of two collectors, both given the stored address, and the source is collected through that
 * wrapper. The mode chooses the wrapper. The result is the suspension marker while suspended,
 * otherwise Unit.
 */
package com.welvivio.domain.use_case.shutdowns;

import com.welvivio.domain.models.shutdown.ShutdownAddress;
import com.welvivio.domain.use_case.shutdowns.new_schedule.GroupScheduleCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ShutdownAddressFlow implements Flow {
    public final int mode;
    public final Flow source;
    public final ShutdownAddress address;

    public ShutdownAddressFlow(Flow source,
                               ShutdownAddress address,
                               int mode
    ) {
        this.mode = mode;
        this.source = source;
        this.address = address;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Only mode 0 selects GroupScheduleMapper; every other value, such as the 1 passed by
        // ShutdownScheduleLoader, selects GroupScheduleCollector.
        switch (this.mode) {
            case 0:
                GroupScheduleMapper wrapper = new GroupScheduleMapper(collector, this.address);
                Object result = source.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            default:
                GroupScheduleCollector w2 = new GroupScheduleCollector(collector, this.address);
                Object result2 = source.collect(w2, continuation);
                return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : Unit.INSTANCE;
        }
    }
}
