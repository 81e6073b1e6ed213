/*
 * Holds the loaded content of the your-objects screen: the tariff's name, limit and trading type,
 * the list of all metering points, the current point and a boolean flag. It compares, hashes and
 * prints by all six fields, like a value type. withCurrentObject makes a copy that keeps the
 * tariff fields and the list, puts in another current point and always sets the flag to false.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

import app.tasks.HashCombiner;

import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint;
import com.welvivio.domain.models.energy_order.tariff_plans.TradingType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ComposeHashHelpers;

public final class YourObjectsData extends YourObjectsState {
    public final String tariffName;
    public final int tariffLimit;

    public final TradingType tariffTradingType;

    public final List<ElectricityMeteringPoint> allObjects;

    public final ElectricityMeteringPoint currentObject;
    public final boolean prepareForecastsFields;

    /**
     * tariffName, tariffTradingType and currentObject throw on null here; the constructor does not
     * check allObjects, but withCurrentObject rejects a null list.
     */
    public YourObjectsData(String tariffName, int tariffLimit, TradingType tariffTradingType, List allObjects, ElectricityMeteringPoint currentObject, boolean prepareForecastsFields) {
        Intrinsics.checkNotNullParameter(tariffName, "tariffName");
        Intrinsics.checkNotNullParameter(tariffTradingType, "tariffTradingType");
        Intrinsics.checkNotNullParameter(currentObject, "currentObject");
        this.tariffName = tariffName;
        this.tariffLimit = tariffLimit;
        this.tariffTradingType = tariffTradingType;
        this.allObjects = allObjects;
        this.currentObject = currentObject;
        this.prepareForecastsFields = prepareForecastsFields;
    }

    /**
     * For example, data holding point A with the flag set to true, given point B, yields the same
     * tariff and list with point B and the flag false. The passed object is left unchanged.
     */
    public static YourObjectsData withCurrentObject(YourObjectsData yourObjectsData, ElectricityMeteringPoint electricityMeteringPoint) {
        String tariffName = yourObjectsData.tariffName;
        int tariffLimit = yourObjectsData.tariffLimit;
        TradingType tariffTradingType = yourObjectsData.tariffTradingType;
        List allObjects = yourObjectsData.allObjects;
        yourObjectsData.getClass();
        Intrinsics.checkNotNullParameter(tariffName, "tariffName");
        Intrinsics.checkNotNullParameter(tariffTradingType, "tariffTradingType");
        Intrinsics.checkNotNullParameter(allObjects, "allObjects");
        Intrinsics.checkNotNullParameter(electricityMeteringPoint, "currentObject");
        return new YourObjectsData(tariffName, tariffLimit, tariffTradingType, allObjects, electricityMeteringPoint, false);
    }

    /**
     * The string, the list and the point are compared null-aware with areEqual, and the trading
     * type by identity with ==. The limit and the flag are compared as primitives; the first
     * mismatch returns false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YourObjectsData)) {
            return false;
        }
        YourObjectsData yourObjectsData = (YourObjectsData) obj;
        String str = yourObjectsData.tariffName;
        if (!Intrinsics.areEqual(this.tariffName, str)) {
            return false;
        }
        if (this.tariffLimit == yourObjectsData.tariffLimit) {
            if (this.tariffTradingType == yourObjectsData.tariffTradingType) {
                if (Intrinsics.areEqual(this.allObjects, yourObjectsData.allObjects)) {
                    if (Intrinsics.areEqual(this.currentObject, yourObjectsData.currentObject)) {
                        if (this.prepareForecastsFields == yourObjectsData.prepareForecastsFields) {
                            return true;
                        }
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * Combines the same six fields that equals compares, from tariffName first to
     * prepareForecastsFields last, so equal objects get equal hashes.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.prepareForecastsFields) + ((this.currentObject.hashCode() + app.tasks.HashCombiner.hashStep(this.allObjects, (this.tariffTradingType.hashCode() + ComposeHashHelpers.combineIntHash(this.tariffLimit, this.tariffName.hashCode() * 31, 31)) * 31, 31)) * 31);
    }

    public final String toString() {
        return "Data(tariffName=" + this.tariffName + ", tariffLimit=" + this.tariffLimit + ", tariffTradingType=" + this.tariffTradingType + ", allObjects=" + this.allObjects + ", currentObject=" + this.currentObject + ", prepareForecastsFields=" + this.prepareForecastsFields + ")";
    }
}
