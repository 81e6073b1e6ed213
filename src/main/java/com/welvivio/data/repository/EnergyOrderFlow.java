/*
 * Wraps a source flow and collects it through one of two collector wrappers chosen by a type
 * index. The chosen wrapper gets the downstream collector plus two untyped objects, which collect
 * casts to the types that wrapper expects.
 */
package com.welvivio.data.repository;

import com.welvivio.data.remote.dto.energy_order.EnergyOrderDto;
import com.welvivio.domain.use_case.energy_orders.tariff_plans.ExtendedTariffPlansGroupingCollector;
import com.welvivio.domain.use_case.energy_orders.tariff_plans.GetExtendedTariffPlansInfo;
import kotlin.Unit;
import energy.onboarding.EnergyOrder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class EnergyOrderFlow implements Flow {
    /**
     * Must be an OnboardingRepositoryImpl for type 0 and an EnergyOrder for any other type. A
     * wrong object throws ClassCastException at collect time.
     */
    public final Object $content;
    /**
     * Must be an EnergyOrderDto for type 0 and a GetExtendedTariffPlansInfo otherwise.
     */
    public final Object $payload;
    public final int $type;

    public final Flow source;

    /**
     * The constructor takes payload before content, the reverse of the field order, so the payload
     * object is the second argument.
     */
    public EnergyOrderFlow(Flow flow, Object payload, Object content, int type) {
        this.$type = type;
        this.source = flow;
        this.$payload = payload;
        this.$content = content;
    }

    // Collects the source through the collector wrapper selected by the type index.
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Flow flow = this.source;
        // Only 0 selects MailingAddressUpdateCollector. Every other value, including negatives,
        // goes to ExtendedTariffPlansGroupingCollector.
        switch (this.$type) {
            case 0: {
                Object result = flow.collect(new MailingAddressUpdateCollector(collector, (EnergyOrderDto) this.$payload, (OnboardingRepositoryImpl) this.$content), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            default: {
                Object result = flow.collect(new ExtendedTariffPlansGroupingCollector(collector, (GetExtendedTariffPlansInfo) this.$payload, (EnergyOrder) this.$content), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
