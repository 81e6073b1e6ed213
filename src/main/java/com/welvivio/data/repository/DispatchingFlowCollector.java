/*
 * Turns one source flow into one of thirty differently mapped flows, picked by an integer code
 * fixed at construction. Nothing runs until collect is called. Each call then builds a new mapping
 * collector around the caller's collector and collects the source through it, so mapper instances
 * are never shared between collections. The return value follows the coroutine convention: the
 * suspension marker is passed up unchanged, and any other outcome becomes Unit.
 */
package com.welvivio.data.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Selector codes are matched by their literal position in the switch. Inserting, removing or
 * reordering a case silently changes which mapper every existing caller receives.
 */
public final class DispatchingFlowCollector implements Flow {
    /**
     * The upstream flow is collected again on every collect call; nothing is cached here.
     */
    public final Flow source;
    /**
     * Codes 0 through 28 each name one mapper. Every other int, negative or larger, falls to the
     * default branch instead of failing.
     */
    public final int selector;

    /**
     * Neither argument is checked, so a null source surfaces as a NullPointerException on the
     * first collect rather than here.
     */
    public DispatchingFlowCollector(Flow source, int selector) {
        this.selector = selector;
        this.source = source;
    }

    // Wraps the downstream collector in the mapping collector chosen by selector.
    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        // A shared non-suspended result for every branch, so each case only decides between this
        // and the marker.
        Object unit = Unit.INSTANCE;
        // Example: selector 9 wraps the caller in a LoyaltyBonusBalanceCollector. If the source
        // finishes without suspending, the method returns Unit; if it suspends, the marker goes
        // back and the caller's continuation resumes later.
        switch (selector) {
            // Each of the thirty branches, default included, builds a different collector type, so
            // every code selects exactly one mapping.
            case 0:
                // Every mapper takes only the downstream collector; none receives the selector or
                // any other state from this object.
                Object result0 = this.source.collect(new CardMappingCollector(flowCollector), continuation);
                // The identity test against COROUTINE_SUSPENDED must stay. Returning Unit
                // unconditionally would make a suspended collection look finished.
                return result0 == CoroutineSingletons.COROUTINE_SUSPENDED ? result0 : unit;
            case 1:
                Object result1 = this.source.collect(new LoyaltyBuyOfferMapCollector(flowCollector), continuation);
                return result1 == CoroutineSingletons.COROUTINE_SUSPENDED ? result1 : unit;
            case 2:
                Object result2 = this.source.collect(new LoyaltyAccountSettingsMapCollector(flowCollector), continuation);
                return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : unit;
            case 3:
                Object result3 = this.source.collect(new AccountsSettingsMapper(flowCollector), continuation);
                return result3 == CoroutineSingletons.COROUTINE_SUSPENDED ? result3 : unit;
            case 4:
                Object result4 = this.source.collect(new LoyaltyOfferDetailsMapper(flowCollector), continuation);
                return result4 == CoroutineSingletons.COROUTINE_SUSPENDED ? result4 : unit;
            case 5:
                Object result5 = this.source.collect(new LoyaltyPartnerDetailsMapper(flowCollector), continuation);
                return result5 == CoroutineSingletons.COROUTINE_SUSPENDED ? result5 : unit;
            case 6:
                Object result6 = this.source.collect(new LoyaltyPartnerOffersMapper(flowCollector), continuation);
                return result6 == CoroutineSingletons.COROUTINE_SUSPENDED ? result6 : unit;
            case 7:
                Object result7 = this.source.collect(new LoyaltyDetailsMapper(flowCollector), continuation);
                return result7 == CoroutineSingletons.COROUTINE_SUSPENDED ? result7 : unit;
            case 8:
                Object result8 = this.source.collect(new LoyaltyProgramsMapCollector(flowCollector), continuation);
                return result8 == CoroutineSingletons.COROUTINE_SUSPENDED ? result8 : unit;
            case 9:
                Object result9 = this.source.collect(new LoyaltyBonusBalanceCollector(flowCollector), continuation);
                return result9 == CoroutineSingletons.COROUTINE_SUSPENDED ? result9 : unit;
            case 10:
                Object result10 = this.source.collect(new EnergyOrderMapper(flowCollector), continuation);
                return result10 == CoroutineSingletons.COROUTINE_SUSPENDED ? result10 : unit;
            case 11:
                Object result11 = this.source.collect(new ActualEnergyOrdersCollector(flowCollector), continuation);
                return result11 == CoroutineSingletons.COROUTINE_SUSPENDED ? result11 : unit;
            case 12:
                Object result12 = this.source.collect(new EnergyOrdersCollector2(flowCollector), continuation);
                return result12 == CoroutineSingletons.COROUTINE_SUSPENDED ? result12 : unit;
            case 13:
                Object result13 = this.source.collect(new DistrictsCollector(flowCollector), continuation);
                return result13 == CoroutineSingletons.COROUTINE_SUSPENDED ? result13 : unit;
            case 14:
                Object result14 = this.source.collect(new OnboardingEnergyOrderMapCollector(flowCollector), continuation);
                return result14 == CoroutineSingletons.COROUTINE_SUSPENDED ? result14 : unit;
            case 15:
                Object result15 = this.source.collect(new OnboardingEnergyOrderByIdMapCollector(flowCollector), continuation);
                return result15 == CoroutineSingletons.COROUTINE_SUSPENDED ? result15 : unit;
            case 16:
                Object result16 = this.source.collect(new EnergyOrderByNumberMapper(flowCollector), continuation);
                return result16 == CoroutineSingletons.COROUTINE_SUSPENDED ? result16 : unit;
            case 17:
                // EnergyOrderMapper2 here is a different type from EnergyOrderMapper at code 10.
                Object result17 = this.source.collect(new EnergyOrderMapper2(flowCollector), continuation);
                return result17 == CoroutineSingletons.COROUTINE_SUSPENDED ? result17 : unit;
            case 18:
                Object result18 = this.source.collect(new EnergyOrderHistoryStatusMapper(flowCollector), continuation);
                return result18 == CoroutineSingletons.COROUTINE_SUSPENDED ? result18 : unit;
            case 19:
                Object result19 = this.source.collect(new LocalitiesMapper(flowCollector), continuation);
                return result19 == CoroutineSingletons.COROUTINE_SUSPENDED ? result19 : unit;
            case 20:
                Object result20 = this.source.collect(new LocalityTypesMapper(flowCollector), continuation);
                return result20 == CoroutineSingletons.COROUTINE_SUSPENDED ? result20 : unit;
            case 21:
                Object result21 = this.source.collect(new OrdersListCollector(flowCollector), continuation);
                return result21 == CoroutineSingletons.COROUTINE_SUSPENDED ? result21 : unit;
            case 22:
                Object result22 = this.source.collect(new RegionsCollector(flowCollector), continuation);
                return result22 == CoroutineSingletons.COROUTINE_SUSPENDED ? result22 : unit;
            case 23:
                Object result23 = this.source.collect(new StreetTypeListFlowMapper(flowCollector), continuation);
                return result23 == CoroutineSingletons.COROUTINE_SUSPENDED ? result23 : unit;
            case 24:
                // Code 24 uses EnergyOrdersCollector and code 12 uses EnergyOrdersCollector2. The
                // names are similar but the types differ, so the two codes are not
                // interchangeable.
                Object result24 = this.source.collect(new EnergyOrdersCollector(flowCollector), continuation);
                return result24 == CoroutineSingletons.COROUTINE_SUSPENDED ? result24 : unit;
            case 25:
                Object result25 = this.source.collect(new LoadAddressRegionsCollector(flowCollector), continuation);
                return result25 == CoroutineSingletons.COROUTINE_SUSPENDED ? result25 : unit;
            case 26:
                Object result26 = this.source.collect(new ShutdownAddressesCollector(flowCollector), continuation);
                return result26 == CoroutineSingletons.COROUTINE_SUSPENDED ? result26 : unit;
            case 27:
                Object result27 = this.source.collect(new ShutdownPlanCollector(flowCollector), continuation);
                return result27 == CoroutineSingletons.COROUTINE_SUSPENDED ? result27 : unit;
            // 28 is the highest explicit code; 29 and above reach the default.
            case 28:
                Object result28 = this.source.collect(new TwoDaysPlanCollector(flowCollector), continuation);
                return result28 == CoroutineSingletons.COROUTINE_SUSPENDED ? result28 : unit;
            // Catches every unmatched selector, including negative values, so a mistyped code
            // yields ShutdownCitiesMapCollector output rather than an exception.
            default:
                Object result29 = this.source.collect(new ShutdownCitiesMapCollector(flowCollector), continuation);
                return result29 == CoroutineSingletons.COROUTINE_SUSPENDED ? result29 : unit;
        }
    }
}
