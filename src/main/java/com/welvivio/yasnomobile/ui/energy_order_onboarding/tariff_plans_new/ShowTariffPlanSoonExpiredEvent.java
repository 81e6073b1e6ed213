/*
 * Event carrying one non-null TariffPlan, compared and hashed by that plan's own equals and
 * hashCode.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans_new;

import com.welvivio.domain.models.energy_order.tariff_plans.TariffPlan;

import kotlin.jvm.internal.Intrinsics;

public final class ShowTariffPlanSoonExpiredEvent extends TariffPlansNewEvent {
    public final TariffPlan tariffPlan;

    public ShowTariffPlanSoonExpiredEvent(TariffPlan tariffPlan) {
        // Null is rejected here, which lets hashCode call tariffPlan.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(tariffPlan, "tariffPlan");
        this.tariffPlan = tariffPlan;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Another object matches only if it is the same class and holds an equal plan.
        return (other instanceof ShowTariffPlanSoonExpiredEvent) && Intrinsics.areEqual(this.tariffPlan, ((ShowTariffPlanSoonExpiredEvent) other).tariffPlan);
    }

    @Override
    public int hashCode() {
        return this.tariffPlan.hashCode();
    }

    @Override
    public String toString() {
        return "ShowTariffPlanSoonExpired(tariffPlan=" + this.tariffPlan + ")";
    }
}
