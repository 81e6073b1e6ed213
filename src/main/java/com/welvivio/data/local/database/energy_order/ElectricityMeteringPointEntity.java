/*
 * Immutable model of one metering point: an integer id, a list of ConsumptionForecastEntity, an
 * optional eic and name, an optional list of ErrorEntity and an optional LocalityEntity. It is
 * marked for a Moshi-generated adapter. equals and hashCode cover all six fields, with
 * null-tolerant handling for the optional ones. toString lists every field in declaration order.
 */
package com.welvivio.data.local.database.energy_order;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ElectricityMeteringPointEntity {
    public final int id;
    public final List<ConsumptionForecastEntity> consumptionForecasts;
    public final String eic;
    public final String name;
    public final List<ErrorEntity> errors;
    public final LocalityEntity locality;

    /**
     * The constructor makes no null checks. Only consumptionForecasts must be non-null, because
     * hashCode dereferences it, and the JSON adapter enforces that when reading.
     */
    public ElectricityMeteringPointEntity(
        int id,
        List<ConsumptionForecastEntity> consumptionForecasts,
        String eic,
        String name,
        List<ErrorEntity> errors,
        LocalityEntity locality
    ) {
        this.id = id;
        this.consumptionForecasts = consumptionForecasts;
        this.eic = eic;
        this.name = name;
        this.errors = errors;
        this.locality = locality;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ElectricityMeteringPointEntity)) return false;
        ElectricityMeteringPointEntity that = (ElectricityMeteringPointEntity) other;
        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.consumptionForecasts, that.consumptionForecasts)) return false;
        if (!Intrinsics.areEqual(this.eic, that.eic)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.errors, that.errors)) return false;
        if (!Intrinsics.areEqual(this.locality, that.locality)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.id);
        // There is no null guard here, unlike for the later fields, so a null consumptionForecasts
        // would make hashCode throw. The List hash depends on the elements and their order, so
        // reordered forecasts give a different hash.
        result = result * 31 + this.consumptionForecasts.hashCode();
        String str = this.eic;
        // Each optional field counts as 0 when null, so two instances with all optional fields
        // null hash equally if their id and forecasts match.
        result = result * 31 + (str == null ? 0 : str.hashCode());
        String nameHash = this.name;
        result = result * 31 + (nameHash == null ? 0 : nameHash.hashCode());
        List<ErrorEntity> errorsList = this.errors;
        result = result * 31 + (errorsList == null ? 0 : errorsList.hashCode());
        LocalityEntity localityEntity = this.locality;
        result = result * 31 + (localityEntity != null ? localityEntity.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Null fields print as "null", since StringBuilder.append turns a null reference into that
        // text.
        StringBuilder sb = new StringBuilder("ElectricityMeteringPointEntity(id=");
        sb.append(this.id);
        sb.append(", consumptionForecasts=");
        sb.append(this.consumptionForecasts);
        sb.append(", eic=");
        sb.append(this.eic);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", errors=");
        sb.append(this.errors);
        sb.append(", locality=");
        sb.append(this.locality);
        sb.append(')');
        return sb.toString();
    }
}
