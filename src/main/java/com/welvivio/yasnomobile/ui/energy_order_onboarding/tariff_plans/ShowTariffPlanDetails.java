/*
 * Event asking to show details for a tariff trading group, carrying the selected tab position and
 * two optional dates. Only tariffPlans is null-checked; either date may be null. Equality and
 * hashing cover all four fields.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans;

import com.welvivio.domain.models.energy_order.tariff_plans.ExtendedTariffTradingTypeGroup;

import java.time.ZonedDateTime;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ComposeHashHelpers;

public final class ShowTariffPlanDetails extends TariffPlansEvent{
    public final ExtendedTariffTradingTypeGroup tariffPlans;

    public final ZonedDateTime shippingDate;

    public final ZonedDateTime shippingMonthChangeDay;

    public final int position;

    @Override
    public final int hashCode() {
        // Fields are folded in the order tariffPlans, position, shippingDate,
        // shippingMonthChangeDay with multiplier 31, and a null date adds 0 so hashing never
        // dereferences it.
        int result = tariffPlans.hashCode() * 31;
        result = ComposeHashHelpers.combineIntHash(position,result,31);
        result = (result + (shippingDate == null ? 0 : shippingDate.hashCode())) * 31;
        result = result + (shippingMonthChangeDay == null ? 0 : shippingMonthChangeDay.hashCode());
        return result;
    }

    public ShowTariffPlanDetails(ExtendedTariffTradingTypeGroup tariffPlans, int position, ZonedDateTime shippingDate, ZonedDateTime shippingMonthChangeDay) {
        super();
        Intrinsics.checkNotNullParameter(tariffPlans, "tariffPlans");
        this.tariffPlans = tariffPlans;
        this.position = position;
        this.shippingDate = shippingDate;
        this.shippingMonthChangeDay = shippingMonthChangeDay;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        // Compares tariffPlans, then position, then each date with the null-aware areEqual, and
        // stops at the first mismatch.
        return !(object instanceof ShowTariffPlanDetails) ? false : Intrinsics.areEqual(this.tariffPlans, ((ShowTariffPlanDetails) object).tariffPlans) ? (this.position != ((ShowTariffPlanDetails)object).position ? false : (!Intrinsics.areEqual(this.shippingDate, ((ShowTariffPlanDetails) object).shippingDate) ? false : Intrinsics.areEqual(this.shippingMonthChangeDay, ((ShowTariffPlanDetails) object).shippingMonthChangeDay))) : false;
    }

    @Override
    public final String toString() {
        return "ShowTariffPlanDetails(tariffPlans=" + this.tariffPlans + ", position=" + this.position + ", shippingDate=" + this.shippingDate + ", shippingMonthChangeDay=" + this.shippingMonthChangeDay + ')';
    }
}
