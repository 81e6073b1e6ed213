/*
 * Converts ElectricityMeteringPointEntity to and from a six-key JSON object using adapters
 * obtained from Moshi up front. fromJson reads keys in any order and skips unknown ones. It
 * insists only on "id" and "consumptionForecasts", which must be present and non-null. The other
 * four may be absent or null and stay null in the result. toJson writes all six keys in
 * declaration order, passing nullable values to their adapters unchanged.
 */
package com.welvivio.data.local.database.energy_order;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.util.List;

import com.squareup.moshi.internal.Util;

import java.util.Collections;


import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Types;

public final class ElectricityMeteringPointEntityJsonAdapter extends JsonAdapter {
    /**
     * The indexes 0 to 5 here must match the case labels in fromJson. Reordering this list without
     * changing the switch would send values to the wrong fields.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "consumptionForecasts", "eic", "name", "errors", "locality");
    public final JsonAdapter idAdapter;
    public final JsonAdapter consumptionForecastsAdapter;
    /**
     * One String adapter serves both eic and name. The "eic" argument only names the field in
     * error messages.
     */
    public final JsonAdapter stringAdapter;
    public final JsonAdapter errorsAdapter;
    public final JsonAdapter localityAdapter;

    public ElectricityMeteringPointEntityJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.idAdapter = moshi.adapter(Integer.TYPE, Collections.emptySet(), "id");
        // Types.newParameterizedType builds List<ConsumptionForecastEntity> so that Moshi returns
        // a list adapter whose elements are decoded by the element type's adapter.
        this.consumptionForecastsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ConsumptionForecastEntity.class), Collections.emptySet(), "consumptionForecasts");
        this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "eic");
        this.errorsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ErrorEntity.class), Collections.emptySet(), "errors");
        // The locality adapter is used as Moshi supplies it. fromJson stores whatever it returns,
        // null included.
        this.localityAdapter = moshi.adapter(LocalityEntity.class, Collections.emptySet(), "locality");
    }

    @Override
    public Object fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer id_ = null;
        List<ConsumptionForecastEntity> consumptionForecasts_ = null;
        String eic_ = null;
        String name_ = null;
        List<ErrorEntity> errors_ = null;
        LocalityEntity locality_ = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            switch (index) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id_ = (Integer) idAdapter.fromJson(reader);
                    if (id_ == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    // An explicit null list is rejected. An empty array is accepted and yields an
                    // empty list.
                    consumptionForecasts_ = (List<ConsumptionForecastEntity>) consumptionForecastsAdapter.fromJson(reader);
                    if (consumptionForecasts_ == null) {
                        throw Util.unexpectedNull("consumptionForecasts", "consumptionForecasts", reader);
                    }
                    break;
                case 2:
                    // The result is stored with no null check, so "eic":null or an absent eic both
                    // leave the field null. The same holds for name, errors and locality.
                    eic_ = (String) stringAdapter.fromJson(reader);
                    break;
                case 3:
                    name_ = (String) stringAdapter.fromJson(reader);
                    break;
                case 4:
                    // The unchecked cast relies on the adapter built from List<ErrorEntity> in the
                    // constructor.
                    errors_ = (List<ErrorEntity>) errorsAdapter.fromJson(reader);
                    break;
                case 5:
                    locality_ = (LocalityEntity) localityAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Only the two required keys are checked after the loop. For example,
        // {"id":5,"consumptionForecasts":[]} builds an instance with eic, name, errors and
        // locality all null.
        if (id_ == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        int id_Unbox1 = id_;
        if (consumptionForecasts_ == null) {
            throw Util.missingProperty("consumptionForecasts", "consumptionForecasts", reader);
        }
        // consumptionForecasts_ is non-null here, which meets the precondition of
        // ElectricityMeteringPointEntity.hashCode.
        return new ElectricityMeteringPointEntity(id_Unbox1, consumptionForecasts_, eic_, name_, errors_, locality_);
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws java.io.IOException {
        ElectricityMeteringPointEntity electricityMeteringPointEntity = (ElectricityMeteringPointEntity) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (electricityMeteringPointEntity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Keys are written in the same fixed order every time, whatever order they had when read.
        writer.beginObject();
        writer.name("id");
        idAdapter.toJson(writer, electricityMeteringPointEntity.id);
        writer.name("consumptionForecasts");
        consumptionForecastsAdapter.toJson(writer, electricityMeteringPointEntity.consumptionForecasts);
        writer.name("eic");
        stringAdapter.toJson(writer, electricityMeteringPointEntity.eic);
        writer.name("name");
        stringAdapter.toJson(writer, electricityMeteringPointEntity.name);
        writer.name("errors");
        errorsAdapter.toJson(writer, electricityMeteringPointEntity.errors);
        writer.name("locality");
        localityAdapter.toJson(writer, electricityMeteringPointEntity.locality);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ElectricityMeteringPointEntity)";
    }
}
