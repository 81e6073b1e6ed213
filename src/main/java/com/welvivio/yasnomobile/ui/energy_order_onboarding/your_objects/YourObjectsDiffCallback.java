/*
 * Tells ListAdapter how to diff metering points. Two entries are the same row when their ids
 * match, and that row is unchanged when the two points are equal. For a changed row, a Bundle
 * payload holds only the fields that differ, each under a fixed key with its new value; changed
 * forecasts become a map from index to new forecast. A null payload makes RecyclerView rebind the
 * whole row; it is returned when no tracked field differs or when the forecast lists change
 * length.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.welvivio.domain.models.energy_order.metering_point.ElectricityConsumptionForecast;
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint;

import java.util.HashMap;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class YourObjectsDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Uses full equality of the two points, so a difference in any field, tracked below or
        // not, counts as a change.
        return Intrinsics.areEqual((ElectricityMeteringPoint) oldItem, (ElectricityMeteringPoint) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Identity rests on the id alone, compared with ==, so a row whose other fields change is
        // updated in place instead of removed and reinserted.
        return ((ElectricityMeteringPoint) oldItem).getId() == ((ElectricityMeteringPoint) newItem).getId();
    }

    @Override
    public final Object getChangePayload(Object oldItem, Object newItem) {
        // DiffUtil calls this only for pairs that share an id but have unequal contents.
        ElectricityMeteringPoint electricityMeteringPoint = (ElectricityMeteringPoint) oldItem;
        ElectricityMeteringPoint electricityMeteringPoint2 = (ElectricityMeteringPoint) newItem;
        Bundle bundle = BundleKt.bundleOf();
        if (!Intrinsics.areEqual(electricityMeteringPoint.getName(), electricityMeteringPoint2.getName())) {
            bundle.putString("name", electricityMeteringPoint2.getName());
        }
        if (!Intrinsics.areEqual(electricityMeteringPoint.getLocality(), electricityMeteringPoint2.getLocality())) {
            bundle.putSerializable("locality", electricityMeteringPoint2.getLocality());
        }
        if (!Intrinsics.areEqual(electricityMeteringPoint.getEic(), electricityMeteringPoint2.getEic())) {
            bundle.putString("eic", electricityMeteringPoint2.getEic());
        }
        if (!Intrinsics.areEqual(electricityMeteringPoint.getNameValidationError(), electricityMeteringPoint2.getNameValidationError())) {
            bundle.putSerializable("nameError", electricityMeteringPoint2.getNameValidationError());
        }
        if (!Intrinsics.areEqual(electricityMeteringPoint.getEicValidationError(), electricityMeteringPoint2.getEicValidationError())) {
            bundle.putSerializable("eicError", electricityMeteringPoint2.getEicValidationError());
        }
        if (!Intrinsics.areEqual(electricityMeteringPoint.getLocalityValidationError(), electricityMeteringPoint2.getLocalityValidationError())) {
            bundle.putSerializable("localityError", electricityMeteringPoint2.getLocalityValidationError());
        }
        // The boolean flags are written only when they flip, under the keys edit and
        // same_consumption.
        if (electricityMeteringPoint.isEditMode() != electricityMeteringPoint2.isEditMode()) {
            bundle.putBoolean("edit", electricityMeteringPoint2.isEditMode());
        }
        if (electricityMeteringPoint.isSameConsumption() != electricityMeteringPoint2.isSameConsumption()) {
            bundle.putBoolean("same_consumption", electricityMeteringPoint2.isSameConsumption());
        }
        if (!Intrinsics.areEqual(electricityMeteringPoint.getConsumptionForecasts(), electricityMeteringPoint2.getConsumptionForecasts())) {
            // Example: old [a, b, c] and new [a, x, c] give {1: x}; equal entries at the same
            // index are left out.
            HashMap hashMap = new HashMap();
            int size = electricityMeteringPoint.getConsumptionForecasts().size();
            if (size != electricityMeteringPoint2.getConsumptionForecasts().size()) {
                // Lists of different lengths cannot be described by index; rebind the whole row.
                return null;
            }
            for (int i = 0; i < size; i++) {
                ElectricityConsumptionForecast electricityConsumptionForecast = (ElectricityConsumptionForecast) electricityMeteringPoint.getConsumptionForecasts().get(i);
                ElectricityConsumptionForecast electricityConsumptionForecast2 = (ElectricityConsumptionForecast) electricityMeteringPoint2.getConsumptionForecasts().get(i);
                if (!Intrinsics.areEqual(electricityConsumptionForecast, electricityConsumptionForecast2)) {
                    hashMap.put(Integer.valueOf(i), electricityConsumptionForecast2);
                }
            }
            bundle.putSerializable("forecasts", hashMap);
        }
        // If only untracked fields differ, the bundle stays empty and null is returned.
        return !bundle.isEmpty() ? bundle : null;
    }

    public YourObjectsDiffCallback() {
        super();
    }
}
