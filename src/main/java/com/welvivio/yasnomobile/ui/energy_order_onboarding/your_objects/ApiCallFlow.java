/*
 * Immutable ObjectsEvent that bundles an order's id, region, tariff name, trading type and limit
 * with one metering point and a list of all objects. equals and hashCode use all seven fields, so
 * two instances built from equal values are interchangeable. toString prints them under the label
 * OpenObject. The constructor null-checks only the trading type and the list; region, tariff name
 * and current object may be null.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

import com.welvivio.domain.models.energy_common.Region;
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint;
import com.welvivio.domain.models.energy_order.tariff_plans.TradingType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ApiCallFlow extends ObjectsEvent {
    public final int orderId;
    public final Region orderRegion;
    public final String orderTariffName;
    public final TradingType orderTariffTradingType;
    public final int orderTariffLimit;
    public final ElectricityMeteringPoint currentObject;
    /**
     * Raw List that is compared and hashed through the list's own equals and hashCode, so two
     * events with equal lists match even when the list objects differ.
     */
    public final List allObjects;

    public ApiCallFlow(int orderId, Region orderRegion, String orderTariffName, TradingType orderTariffTradingType, int orderTariffLimit, ElectricityMeteringPoint currentObject, List allObjects) {
        super();
        // These are the only two parameters rejected when null, and hashCode dereferences both, so
        // they must be present.
        Intrinsics.checkNotNullParameter(orderTariffTradingType, "orderTariffTradingType");
        Intrinsics.checkNotNullParameter(allObjects, "allObjects");
        this.orderId = orderId;
        this.orderRegion = orderRegion;
        this.orderTariffName = orderTariffName;
        this.orderTariffTradingType = orderTariffTradingType;
        this.orderTariffLimit = orderTariffLimit;
        this.currentObject = currentObject;
        this.allObjects = allObjects;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.orderId);
        // orderRegion, orderTariffName and currentObject may be null and hash as 0. allObjects
        // is dereferenced directly, so it must be non-null here.
        result = (result * 31 + (this.orderRegion == null ? 0 : this.orderRegion.hashCode())) * 31 + (this.orderTariffName == null ? 0 : this.orderTariffName.hashCode());
        // Example: with orderId 5 and both nullable fields null, the running result is
        // (5*31+0)*31+0 = 4805 before the trading type and limit are mixed in.
        result = (result * 31 + this.orderTariffTradingType.hashCode()) * 31 + Integer.hashCode(this.orderTariffLimit);
        result = ((result * 31) + (this.currentObject != null ? this.currentObject.hashCode() : 0)) * 31 + this.allObjects.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OpenObject(orderId=");
        sb.append(this.orderId);
        sb.append(", orderRegion=");
        sb.append(this.orderRegion);
        sb.append(", orderTariffName=");
        sb.append(this.orderTariffName);
        sb.append(", orderTariffTradingType=");
        sb.append(this.orderTariffTradingType);
        sb.append(", orderTariffLimit=");
        sb.append(this.orderTariffLimit);
        sb.append(", currentObject=");
        sb.append(this.currentObject);
        sb.append(", allObjects=");
        sb.append(this.allObjects);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ApiCallFlow)) {
                return false;
            }

            // Fields are checked in declaration order, and the first mismatch returns false; the
            // nullable fields go through areEqual, which treats two nulls as equal.
            if (this.orderId != ((ApiCallFlow) obj).orderId) {
                return false;
            }

            if (!Intrinsics.areEqual(this.orderRegion, ((ApiCallFlow) obj).orderRegion)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.orderTariffName, ((ApiCallFlow) obj).orderTariffName)) {
                return false;
            }

            if (this.orderTariffTradingType != ((ApiCallFlow) obj).orderTariffTradingType) {
                return false;
            }

            if (this.orderTariffLimit != ((ApiCallFlow) obj).orderTariffLimit) {
                return false;
            }

            if (!Intrinsics.areEqual(this.currentObject, ((ApiCallFlow) obj).currentObject)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.allObjects, ((ApiCallFlow) obj).allObjects)) {
                return false;
            }
        }

        return true;
    }
}
