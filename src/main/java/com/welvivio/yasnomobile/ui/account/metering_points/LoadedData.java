/*
 * Loaded state of the metering points screen: the service type paired with the list of points to
 * show. Both values are required non-null by the constructor checks.
 */
package com.welvivio.yasnomobile.ui.account.metering_points;

import com.welvivio.domain.models.energy_common.ServiceType;
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedData extends ViewState {
    public final ServiceType serviceType;
    public final List<ElectricityMeteringPoint> meteringPoints;

    public LoadedData(ServiceType serviceType, List<ElectricityMeteringPoint> meteringPoints) {
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
        Intrinsics.checkNotNullParameter(meteringPoints, "meteringPoints");
        this.serviceType = serviceType;
        this.meteringPoints = meteringPoints;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadedData)) {
            return false;
        }
        LoadedData loadedData = (LoadedData) other;
        if (this.serviceType != loadedData.serviceType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meteringPoints, loadedData.meteringPoints)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines both fields with multiplier 31. For example, a type hash of 7 and a list hash
        // of 100 give 100 + 7 × 31 = 317.
        return this.meteringPoints.hashCode() + (this.serviceType.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "LoadedData(serviceType=" + this.serviceType + ", meteringPoints=" + this.meteringPoints + ')';
    }
}
