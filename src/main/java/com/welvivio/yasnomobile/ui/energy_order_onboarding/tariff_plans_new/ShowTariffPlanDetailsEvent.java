/*
 * Event carrying a trading type group, a position and two optional dates for showing tariff plan
 * details. It uses value equality over all four fields and a hash that treats null dates as zero.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans_new;

import com.welvivio.domain.models.energy_order.tariff_plans.ExtendedTariffTradingTypeGroup;

import java.time.ZonedDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class ShowTariffPlanDetailsEvent extends TariffPlansNewEvent {
    public final int position;
    /**
     * Both dates may be null; equals, hashCode and toString accept that.
     */
    public final ZonedDateTime shippingDate;
    public final ZonedDateTime shippingMonthChangeDay;
    public final ExtendedTariffTradingTypeGroup tradingTypeGroup;

    public ShowTariffPlanDetailsEvent(ExtendedTariffTradingTypeGroup extendedTariffTradingTypeGroup, int position, ZonedDateTime shippingDate, ZonedDateTime shippingMonthChangeDay) {
        // Only the trading type group is null-checked; the error message calls it tariffPlans,
        // matching toString.
        Intrinsics.checkNotNullParameter(extendedTariffTradingTypeGroup, "tariffPlans");
        this.tradingTypeGroup = extendedTariffTradingTypeGroup;
        this.position = position;
        this.shippingDate = shippingDate;
        this.shippingMonthChangeDay = shippingMonthChangeDay;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowTariffPlanDetailsEvent)) {
            return false;
        }
        ShowTariffPlanDetailsEvent showTariffPlanDetailsEvent = (ShowTariffPlanDetailsEvent) other;
        // Dates are compared with Intrinsics.areEqual, so two null dates count as equal.
        if (!Intrinsics.areEqual(this.tradingTypeGroup, showTariffPlanDetailsEvent.tradingTypeGroup) || this.position != showTariffPlanDetailsEvent.position || !Intrinsics.areEqual(this.shippingDate, showTariffPlanDetailsEvent.shippingDate) || !Intrinsics.areEqual(this.shippingMonthChangeDay, showTariffPlanDetailsEvent.shippingMonthChangeDay)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the group's hash times 31, combined with position by the shared helper; the
        // two date hashes are folded in afterwards.
        int hash = unnamed.ComposeHashHelpers.combineIntHash(this.position, this.tradingTypeGroup.hashCode() * 31, 31);
        int monthChangeDayHash = 0;
        ZonedDateTime date = this.shippingDate;
        // Null dates add 0, so with both dates null the result is hash * 31; for example, a hash
        // of 5 gives 155.
        int withShippingDate = (hash + (date == null ? 0 : date.hashCode())) * 31;
        ZonedDateTime monthChangeDay = this.shippingMonthChangeDay;
        if (monthChangeDay != null) {
            monthChangeDayHash = monthChangeDay.hashCode();
        }
        return withShippingDate + monthChangeDayHash;
    }

    @Override
    public String toString() {
        return "ShowTariffPlanDetails(tariffPlans=" + this.tradingTypeGroup + ", position=" + this.position + ", shippingDate=" + this.shippingDate + ", shippingMonthChangeDay=" + this.shippingMonthChangeDay + ")";
    }
}
