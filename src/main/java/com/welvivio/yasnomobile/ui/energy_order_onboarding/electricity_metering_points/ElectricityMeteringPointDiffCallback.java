/*
 * Tells a RecyclerView list adapter how metering points differ between two versions of the list.
 * Two points are the same item when their ids match and have the same content when the whole
 * objects are equal. Otherwise the result is a Bundle holding only the changed fields under short
 * string keys. The adapter's partial bind reads these keys back, so a key renamed here must also
 * be renamed there.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points;

import android.os.Bundle;

import com.welvivio.domain.models.energy_order.metering_point.ElectricityConsumptionForecast;
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint;

import java.util.HashMap;
import java.util.List;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ElectricityMeteringPointDiffCallback extends DiffUtil.ItemCallback {

    protected ElectricityMeteringPointDiffCallback() {
        super();
    }

    @Override
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        ElectricityMeteringPoint oldItem = (ElectricityMeteringPoint) oldObject;
        ElectricityMeteringPoint newItem = (ElectricityMeteringPoint) newObject;
        // The check is on identity only, so a point whose name or forecasts changed still counts
        // as the same row and is updated in place rather than removed and inserted.
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        // This is a null-safe equals on the whole point, and any difference sends the pair on to
        // getChangePayload.
        return Intrinsics.areEqual(
                (ElectricityMeteringPoint) oldObject,
                (ElectricityMeteringPoint) newObject
        );
    }

    @Override
    public final Object getChangePayload(Object oldObject, Object newObject) {
        ElectricityMeteringPoint oldItem = (ElectricityMeteringPoint) oldObject;
        ElectricityMeteringPoint newItem = (ElectricityMeteringPoint) newObject;

        // The Bundle starts empty, and each check below adds a key only when that field differs,
        // holding the new value; if only the name goes from "A" to "B", the result is {name: "B"}.
        Bundle diff = androidx.core.os.BundleKt.bundleOf();

        if (!Intrinsics.areEqual(oldItem.getName(), newItem.getName())) {
            diff.putString("name", newItem.getName());
        }

        if (!Intrinsics.areEqual(oldItem.getLocality(), newItem.getLocality())) {
            diff.putSerializable("locality", newItem.getLocality());
        }

        if (!Intrinsics.areEqual(oldItem.getEic(), newItem.getEic())) {
            diff.putString("eic", newItem.getEic());
        }

        if (!Intrinsics.areEqual(oldItem.getNameValidationError(), newItem.getNameValidationError())) {
            diff.putSerializable("nameError", newItem.getNameValidationError());
        }

        if (!Intrinsics.areEqual(oldItem.getEicValidationError(), newItem.getEicValidationError())) {
            diff.putSerializable("eicError", newItem.getEicValidationError());
        }

        if (!Intrinsics.areEqual(oldItem.getLocalityValidationError(), newItem.getLocalityValidationError())) {
            diff.putSerializable("localityError", newItem.getLocalityValidationError());
        }

        if (oldItem.isEditMode() != newItem.isEditMode()) {
            diff.putBoolean("edit", newItem.isEditMode());
        }

        if (oldItem.isSameConsumption() != newItem.isSameConsumption()) {
            diff.putBoolean("same_consumption", newItem.isSameConsumption());
        }

        List<ElectricityConsumptionForecast> oldForecasts = oldItem.getConsumptionForecasts();
        // Forecasts are compared position by position over the old list's size, reading the same
        // index from the new list, and only changed indices are mapped to their new forecast; old
        // [a, b, c] and new [a, x, c] give {1: x}.
        if (!Intrinsics.areEqual(oldForecasts, newItem.getConsumptionForecasts())) {
            HashMap<Integer, ElectricityConsumptionForecast> newForecasts = new HashMap<>();

            int i;
            int numRows = oldForecasts.size();
            if (numRows > 0) {
                i = 0;

                do {
                    ElectricityConsumptionForecast oldForecast = oldForecasts.get(i);
                    ElectricityConsumptionForecast newForecast = (ElectricityConsumptionForecast) newItem.getConsumptionForecasts().get(i);
                    if (!Intrinsics.areEqual(oldForecast, newForecast)) {
                        newForecasts.put(i, newForecast);
                    }

                    ++i;
                } while (i < numRows);
            }

            diff.putSerializable("forecasts", newForecasts);
        }

        // An empty Bundle here means the points differ only in fields not tracked above, and
        // returning null then makes the adapter run a full rebind.
        return diff.isEmpty() ? null : diff;
    }
}
