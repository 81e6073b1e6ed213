/*
 * Event carrying one non-null TariffPlan, with equals, hashCode and toString delegated to that
 * plan, so two events are equal exactly when their plans are.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans;

import com.welvivio.domain.models.energy_order.tariff_plans.TariffPlan;

import kotlin.jvm.internal.Intrinsics;

public final class ShowTariffPlanSoonExpired extends TariffPlansEvent{

    public final TariffPlan tariffPlan;

    public ShowTariffPlanSoonExpired(TariffPlan tariffPlan) {
        super();
        // Rejecting null here lets hashCode call tariffPlan.hashCode without a null check.
        Intrinsics.checkNotNullParameter(tariffPlan, "tariffPlan");
        this.tariffPlan = tariffPlan;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        return !(object instanceof ShowTariffPlanSoonExpired) ? false : Intrinsics.areEqual(this.tariffPlan, ((ShowTariffPlanSoonExpired) object).tariffPlan);
    }
    @Override
    public final int hashCode() {
        return this.tariffPlan.hashCode();
    }
    @Override
    public final String toString() {
        return "ShowTariffPlanSoonExpired(tariffPlan=" + this.tariffPlan + ')';
    }
}
