/*
 * Event carrying a customer type, with value equality and hashing based on that type alone.
 */
package com.welvivio.yasnomobile.ui.main;

import com.welvivio.domain.models.energy_common.CustomerType;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToStatistic extends MainEvent {
    public final CustomerType customerType;

    public NavigateToStatistic(CustomerType customerType) {
        super();
        // Rejects null up front, so customerType is never null and hashCode can call it without a
        // check.
        Intrinsics.checkNotNullParameter(customerType, "customerType");
        this.customerType = customerType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToStatistic)) {
            return false;
        }
        NavigateToStatistic navigateToStatistic = (NavigateToStatistic) obj;
        // CustomerType is an enum, so == matches equals: two events for Business are equal, while
        // Business and Consumer are not.
        return this.customerType == navigateToStatistic.customerType;
    }

    public final int hashCode() {
        return this.customerType.hashCode();
    }

    public final String toString() {
        return "NavigateToStatistic(customerType=" + this.customerType + ")";
    }
}
