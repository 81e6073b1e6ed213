/*
 * Routes collection of one source flow through one of thirty mapping collectors, chosen by an
 * integer code stored at construction. Each collect call creates a fresh collector around the
 * caller's collector, collects the source through it once, and then reports either the coroutine
 * suspension marker or Unit. The codes are shared with callers such as
 * UtilityProductsRepositoryImpl, which fixes codes 9 through 13 for getOperators, getRegions,
 * getSuppliers, getTariffPlansInfo and getTaxTypes. The numbering here is therefore part of those
 * callers' contract.
 */
package com.welvivio.data.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import com.welvivio.domain.use_case.documents.DocumentListSortingFlow;
import com.welvivio.domain.use_case.documents.OrderTimeMappingFlow;
import com.welvivio.domain.use_case.energy_orders.GetOrCreateEnergyOrderOnboardingCollector;
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.ValidateAllMeteringPointsCollector;
import com.welvivio.domain.use_case.energy_orders.tariff_plans.EmptyExtendedTariffPlansCollector;
import com.welvivio.domain.use_case.payments.recurrent.PairFirstCollector;
import com.welvivio.domain.use_case.user.UserSettingsCollector;
import com.welvivio.yasnomobile.notifications.NotificationDetailsMapper;
import com.welvivio.yasnomobile.notifications.NotificationSettingsMapper;
import com.welvivio.yasnomobile.notifications.NotificationsPageMapper;
import com.welvivio.yasnomobile.notifications.HasNewNotificationsMapper;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.documents.DocumentDateCollector;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new.ZonedDateTimeCollector;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.order_complete.ZonedTimeCollector;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.order_complete_new.DateTimeMappingCollector;
import kotlinx.coroutines.flow.v_2;

/**
 * The mappers for cases 14 to 28 are imported from domain and UI packages. The earlier ones
 * resolve in this package, so moving any of them requires changing the imports here.
 */
public final class FeatureFlowDispatcher implements Flow {
    /**
     * The source is collected anew on every collect call; this class keeps no cached value.
     */
    public final Flow source;
    /**
     * Fixed for the object's lifetime. Codes 0 to 28 pick an explicit case, and any other int,
     * negative included, reaches the default.
     */
    public final int selector;

    /**
     * No null checks: a null source fails only on the first collect, with a NullPointerException.
     */
    public FeatureFlowDispatcher(Flow source, int selector) {
        this.selector = selector;
        this.source = source;
    }

    // Wraps the downstream collector in the mapping collector chosen by selector.
    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        // The common non-suspended result, returned by whichever branch completes without
        // suspending.
        Object unit = Unit.INSTANCE;
        // Trace for getTaxTypes: code 13 wraps the caller in TaxTypesFlowCollector and the source
        // built by asStateFlow is collected through it. The method returns Unit unless that
        // collection suspended.
        switch (selector) {
            case 0:
                // Each case builds a distinct collector type, thirty in all counting the default.
                Object result0 = this.source.collect(new ShutdownAddressHouseListMapper(flowCollector), continuation);
                // Returning Unit unconditionally would make a suspended collection look finished,
                // so the marker has to be forwarded as is.
                return result0 == CoroutineSingletons.COROUTINE_SUSPENDED ? result0 : unit;
            case 1:
                Object result1 = this.source.collect(new ShutdownAddressStreetMapper(flowCollector), continuation);
                return result1 == CoroutineSingletons.COROUTINE_SUSPENDED ? result1 : unit;
            case 2:
                Object result2 = this.source.collect(new BusinessAccountStatisticFilter(flowCollector), continuation);
                return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : unit;
            case 3:
                Object result3 = this.source.collect(new CustomerTypeFilterCollector(flowCollector), continuation);
                return result3 == CoroutineSingletons.COROUTINE_SUSPENDED ? result3 : unit;
            case 4:
                Object result4 = this.source.collect(new PeriodDatesCollector(flowCollector), continuation);
                return result4 == CoroutineSingletons.COROUTINE_SUSPENDED ? result4 : unit;
            case 5:
                Object result5 = this.source.collect(new SyncingAccountsCollector(flowCollector), continuation);
                return result5 == CoroutineSingletons.COROUTINE_SUSPENDED ? result5 : unit;
            case 6:
                Object result6 = this.source.collect(new SupportedVersionsMapper(flowCollector), continuation);
                return result6 == CoroutineSingletons.COROUTINE_SUSPENDED ? result6 : unit;
            case 7:
                Object result7 = this.source.collect(new UserInfoMapper(flowCollector), continuation);
                return result7 == CoroutineSingletons.COROUTINE_SUSPENDED ? result7 : unit;
            case 8:
                Object result8 = this.source.collect(new UserSettingsMapper(flowCollector), continuation);
                return result8 == CoroutineSingletons.COROUTINE_SUSPENDED ? result8 : unit;
            // Cases 9 to 13 are, in order, the codes passed by getOperators, getRegions,
            // getSuppliers, getTariffPlansInfo and getTaxTypes in UtilityProductsRepositoryImpl.
            // Shifting any of them changes what those repository methods emit.
            case 9:
                Object result9 = this.source.collect(new OperatorListMapper(flowCollector), continuation);
                return result9 == CoroutineSingletons.COROUTINE_SUSPENDED ? result9 : unit;
            case 10:
                Object result10 = this.source.collect(new RegionDtoListFlowMapper(flowCollector), continuation);
                return result10 == CoroutineSingletons.COROUTINE_SUSPENDED ? result10 : unit;
            case 11:
                Object result11 = this.source.collect(new SupplierCompanyMapper(flowCollector), continuation);
                return result11 == CoroutineSingletons.COROUTINE_SUSPENDED ? result11 : unit;
            case 12:
                Object result12 = this.source.collect(new TariffPlansInfoMapper(flowCollector), continuation);
                return result12 == CoroutineSingletons.COROUTINE_SUSPENDED ? result12 : unit;
            case 13:
                Object result13 = this.source.collect(new TaxTypesFlowCollector(flowCollector), continuation);
                return result13 == CoroutineSingletons.COROUTINE_SUSPENDED ? result13 : unit;
            case 14:
                // DocumentListSortingFlow and OrderTimeMappingFlow are passed where source.collect
                // expects a FlowCollector, so both act as collectors here.
                Object result14 = this.source.collect(new DocumentListSortingFlow(flowCollector), continuation);
                return result14 == CoroutineSingletons.COROUTINE_SUSPENDED ? result14 : unit;
            case 15:
                Object result15 = this.source.collect(new OrderTimeMappingFlow(flowCollector), continuation);
                return result15 == CoroutineSingletons.COROUTINE_SUSPENDED ? result15 : unit;
            case 16:
                // Each mapper constructor receives only the downstream collector; the selector and
                // source stay inside this object.
                Object result16 = this.source.collect(new GetOrCreateEnergyOrderOnboardingCollector(flowCollector), continuation);
                return result16 == CoroutineSingletons.COROUTINE_SUSPENDED ? result16 : unit;
            case 17:
                Object result17 = this.source.collect(new ValidateAllMeteringPointsCollector(flowCollector), continuation);
                return result17 == CoroutineSingletons.COROUTINE_SUSPENDED ? result17 : unit;
            case 18:
                Object result18 = this.source.collect(new EmptyExtendedTariffPlansCollector(flowCollector), continuation);
                return result18 == CoroutineSingletons.COROUTINE_SUSPENDED ? result18 : unit;
            case 19:
                Object result19 = this.source.collect(new PairFirstCollector(flowCollector), continuation);
                return result19 == CoroutineSingletons.COROUTINE_SUSPENDED ? result19 : unit;
            case 20:
                // UserSettingsCollector here is a different type from UserSettingsMapper at code
                // 8.
                Object result20 = this.source.collect(new UserSettingsCollector(flowCollector), continuation);
                return result20 == CoroutineSingletons.COROUTINE_SUSPENDED ? result20 : unit;
            case 21:
                Object result21 = this.source.collect(new NotificationDetailsMapper(flowCollector), continuation);
                return result21 == CoroutineSingletons.COROUTINE_SUSPENDED ? result21 : unit;
            case 22:
                Object result22 = this.source.collect(new NotificationSettingsMapper(flowCollector), continuation);
                return result22 == CoroutineSingletons.COROUTINE_SUSPENDED ? result22 : unit;
            case 23:
                Object result23 = this.source.collect(new NotificationsPageMapper(flowCollector), continuation);
                return result23 == CoroutineSingletons.COROUTINE_SUSPENDED ? result23 : unit;
            case 24:
                Object result24 = this.source.collect(new HasNewNotificationsMapper(flowCollector), continuation);
                return result24 == CoroutineSingletons.COROUTINE_SUSPENDED ? result24 : unit;
            case 25:
                Object result25 = this.source.collect(new DocumentDateCollector(flowCollector), continuation);
                return result25 == CoroutineSingletons.COROUTINE_SUSPENDED ? result25 : unit;
            case 26:
                Object result26 = this.source.collect(new ZonedDateTimeCollector(flowCollector), continuation);
                return result26 == CoroutineSingletons.COROUTINE_SUSPENDED ? result26 : unit;
            case 27:
                // ZonedTimeCollector here and ZonedDateTimeCollector at code 26 are separate types
                // from different packages.
                Object result27 = this.source.collect(new ZonedTimeCollector(flowCollector), continuation);
                return result27 == CoroutineSingletons.COROUTINE_SUSPENDED ? result27 : unit;
            // 28 is the last explicit code; 29 and anything above fall through to the default.
            case 28:
                Object result28 = this.source.collect(new DateTimeMappingCollector(flowCollector), continuation);
                return result28 == CoroutineSingletons.COROUTINE_SUSPENDED ? result28 : unit;
            // Any unmatched selector lands here and gets a v_2 collector, so a wrong code produces
            // a flow instead of an exception.
            default:
                Object result29 = this.source.collect(new v_2(flowCollector), continuation);
                return result29 == CoroutineSingletons.COROUTINE_SUSPENDED ? result29 : unit;
        }
    }
}
