/*
 * Wraps a source flow and, on collection, pushes its values through one of ten collector wrappers
 * picked by a type index. Each wrapper is given the downstream collector and the same
 * OnboardingRepositoryImpl. The repository and the index are fixed at construction. So every
 * wrapper built across repeated collections of one instance shares that repository object and is
 * of the same wrapper type.
 */
package com.welvivio.data.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    /**
     * Passed as the second constructor argument to every wrapper, whichever index is chosen.
     */
    public final OnboardingRepositoryImpl context;

    /**
     * Values 0 through 8 select their own case. Anything else, such as 9 or -1, reaches the
     * default and collects through SendEnergyOrderMapper.
     */
    public final int switching_field;
    public final Flow source;

    /**
     * The third argument is the index. It is stored in switching_field and read only in collect.
     */
    public MappedFlow(Flow flow, OnboardingRepositoryImpl onboardingRepositoryImpl, int type) {
        this.switching_field = type;
        this.source = flow;
        this.context = onboardingRepositoryImpl;
    }

    // Collects the source through the collector wrapper selected by the type index.
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Captured in a local so that each case collects the same flow.
        Flow flow = this.source;
        switch (this.switching_field) {
            case 0: {
                Object result = flow.collect(new EnergyOrderCancelCollector(collector, this.context), continuation);
                // A suspend call returns COROUTINE_SUSPENDED when it parks, and passing that
                // marker up lets the caller suspend as well. A completed collection is reported as
                // Unit.INSTANCE because collect has no result. Every case repeats this.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1: {
                Object result = flow.collect(new EnergyOrderSaver(collector, this.context), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 2: {
                Object result = flow.collect(new ChooseEntrepreneurForOrderMapper(collector, this.context), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 3: {
                Object result = flow.collect(new ChooseLegalEntityForOrderMapper(collector, this.context), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 4: {
                Object result = flow.collect(new EnergyOrderDtoFlowMapper(collector, this.context), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 5: {
                Object result = flow.collect(new EnergyOrderStatusCollector(collector, this.context), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 6: {
                Object result = flow.collect(new EnergyOrderResetCollector(collector, this.context), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 7: {
                Object result = flow.collect(new CompanyInfoSaver(collector, this.context), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 8: {
                Object result = flow.collect(new SaveElectricityProviderSettingsMapper(collector, this.context), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // There is no explicit case for 9, so callers may reach this wrapper with 9 or any
            // other unlisted value. A new case must not take a number such callers already use.
            default: {
                Object result = flow.collect(new SendEnergyOrderMapper(collector, this.context), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
