/*
 * An immutable event that carries everything the add/edit screen is opened with: the order id, its
 * region, the tariff name, trading type and limit, the point being edited, and the order's full
 * list of points. Its equals and hashCode read the same seven fields, so two events built from the
 * same values are equal and hash alike. Its toString prints each field by name.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

import com.welvivio.domain.models.energy_common.Region;
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint;
import com.welvivio.domain.models.energy_order.tariff_plans.TradingType;

import java.util.List;
import java.util.Objects;

/**
 * Opens the add/edit screen for meteringPoint (null: a new object) of the order, with the
 * order's region and tariff and all its objects.
 */
public final class NavigateToAddEditObject extends ObjectsEvent {
    public final int orderId;
    public final Region region;
    public final String tariffName;
    public final TradingType tradingType;
    public final int tariffLimit;
    public final ElectricityMeteringPoint meteringPoint;
    /**
     * A raw List, so its element type is not checked here; equality compares the lists element by
     * element, in order.
     */
    public final List meteringPoints;

    public NavigateToAddEditObject(int orderId, Region region, String tariffName, TradingType tradingType,
            int tariffLimit, ElectricityMeteringPoint meteringPoint, List meteringPoints) {
        this.orderId = orderId;
        this.region = region;
        this.tariffName = tariffName;
        this.tradingType = tradingType;
        this.tariffLimit = tariffLimit;
        this.meteringPoint = meteringPoint;
        this.meteringPoints = meteringPoints;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(obj instanceof NavigateToAddEditObject)) {
            return false;
        }
        NavigateToAddEditObject other = (NavigateToAddEditObject) obj;
        // tradingType is compared with ==, that is by reference. The other object fields use
        // Objects.equals, which counts two nulls as equal, so two new-object events (meteringPoint
        // null) with matching other fields are equal.
        return this.orderId == other.orderId && Objects.equals(this.region, other.region)
                && Objects.equals(this.tariffName, other.tariffName) && this.tradingType == other.tradingType
                && this.tariffLimit == other.tariffLimit && Objects.equals(this.meteringPoint, other.meteringPoint)
                && Objects.equals(this.meteringPoints, other.meteringPoints);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the two ints and accepts null fields; it hashes exactly the fields
        // equals compares, which keeps the two methods consistent.
        return Objects.hash(this.orderId, this.region, this.tariffName, this.tradingType, this.tariffLimit,
                this.meteringPoint, this.meteringPoints);
    }

    @Override
    public String toString() {
        return "NavigateToAddEditObject(orderId=" + this.orderId + ", region=" + this.region + ", tariffName="
                + this.tariffName + ", tradingType=" + this.tradingType + ", tariffLimit=" + this.tariffLimit
                + ", meteringPoint=" + this.meteringPoint + ", meteringPoints=" + this.meteringPoints + ")";
    }
}
