/*
 * Groups two shipping dates with the list of tariff plans that apply to them, compared by value.
 * withTariffPlans builds a new instance that keeps both dates and takes a new plan list. Both
 * dates may be null; the plan list is stored as given and must be non-null for hashCode to work.
 */
package tariff;

import java.time.ZonedDateTime;
import com.welvivio.domain.models.energy_order.tariff_plans.TariffPlan;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.tasks.HashCombiner;

public final class TariffPlanInfo {
    public final ZonedDateTime shippingDate;

    public final ZonedDateTime shippingMonthChangeDay;

    public final List<TariffPlan> tariffPlans;

    public TariffPlanInfo(ZonedDateTime shippingDate, ZonedDateTime shippingMonthChangeDay, List<TariffPlan> tariffPlans) {
        this.shippingDate = shippingDate;
        this.shippingMonthChangeDay = shippingMonthChangeDay;
        this.tariffPlans = tariffPlans;
    }

    // Copy of the given info with the tariff plans replaced
    public static TariffPlanInfo withTariffPlans(TariffPlanInfo info, List<TariffPlan> tariffPlans) {
        // Both dates are read from info first, so a null info throws NullPointerException before
        // anything is built.
        ZonedDateTime shippingDate = info.shippingDate;
        ZonedDateTime shippingMonthChangeDay = info.shippingMonthChangeDay;
        info.getClass();
        return new TariffPlanInfo(shippingDate, shippingMonthChangeDay, tariffPlans);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TariffPlanInfo)) {
            return false;
        }
        TariffPlanInfo other = (TariffPlanInfo) o;
        ZonedDateTime shippingDate = other.shippingDate;
        if (!Intrinsics.areEqual(this.shippingDate, shippingDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shippingMonthChangeDay, other.shippingMonthChangeDay)) {
            return false;
        }
        // Plans must match element by element in the same order using TariffPlan.equals, so the
        // same plans in a different order make the infos unequal.
        return Intrinsics.areEqual(this.tariffPlans, other.tariffPlans); // List equals
    }

    @Override
    public final int hashCode() {
        ZonedDateTime shippingDate = this.shippingDate;
        int shippingDateHash = (shippingDate == null ? 0 : shippingDate.hashCode()) * 31;
        ZonedDateTime shippingMonthChangeDay = this.shippingMonthChangeDay;
        int monthChangeHash = (shippingDateHash + (shippingMonthChangeDay != null ? shippingMonthChangeDay.hashCode() : 0)) * 31;
        // tariffPlans is used without a null check, so an instance built with a null list throws
        // here; each null date counts as 0.
        return this.tariffPlans.hashCode() + monthChangeHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TariffPlanInfo(shippingDate=").append(this.shippingDate).append(", shippingMonthChangeDay=")
                .append(this.shippingMonthChangeDay).append(", tariffPlans=");
        return HashCombiner.appendWithSuffix(sb, this.tariffPlans, ")");
    }
}
