package com.welvivio.data.local.database.energy_order;

import androidx.compose.ui.graphics.vector.c0_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.util.List;

import json.JsonErrors;

import kotlin.collections.EmptySet;

import app.common.data.StateHolder;

import runtime.Intrinsics;

import types.ServiceTypeMapper;

public final class ElectricityMeteringPointEntityJsonAdapter extends JsonAdapter {
    /**
     * Positions 0 to 5 here must match the switch cases in fromJson.
     */
    public final StateHolder options = StateHolder.ofStrings("id", "consumptionForecasts", "eic", "name", "errors", "locality");
    public final JsonAdapter idAdapter;
    public final JsonAdapter consumptionForecastsAdapter;
    /**
     * Shared by eic and name. Both are nullable strings, so one adapter fits both.
     */
    public final JsonAdapter stringAdapter;
    public final JsonAdapter errorsAdapter;
    public final JsonAdapter localityAdapter;

    public ElectricityMeteringPointEntityJsonAdapter(Moshi moshi) {
        Intrinsics.s(moshi, "moshi");
        this.idAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        // The element type is part of the List type, so every element is read and written through
        // the ConsumptionForecastEntity adapter.
        this.consumptionForecastsAdapter = moshi.adapter(ServiceTypeMapper.parameterizedType(List.class, ConsumptionForecastEntity.class), EmptySet.INSTANCE, "consumptionForecasts");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "eic");
        this.errorsAdapter = moshi.adapter(ServiceTypeMapper.parameterizedType(List.class, ErrorEntity.class), EmptySet.INSTANCE, "errors");
        this.localityAdapter = moshi.adapter(LocalityEntity.class, EmptySet.INSTANCE, "locality");
    }

    @Override
    public Object fromJson(JsonReader reader) {
        Intrinsics.s(reader, "reader");
        reader.d();
        Integer id_ = null;
        List<ConsumptionForecastEntity> consumptionForecasts_ = null;
        String eic_ = null;
        String name_ = null;
        List<ErrorEntity> errors_ = null;
        LocalityEntity locality_ = null;
        while (reader.x()) {
            int index = reader.s0(options);
            switch (index) {
                case -1:
                    reader.t0();
                    reader.u0();
                    break;
                case 0:
                    id_ = (Integer) idAdapter.fromJson(reader);
                    if (id_ == null) {
                        throw JsonErrors.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    // An explicit null list is rejected. An empty JSON array is accepted as an
                    // empty list.
                    consumptionForecasts_ = (List<ConsumptionForecastEntity>) consumptionForecastsAdapter.fromJson(reader);
                    if (consumptionForecasts_ == null) {
                        throw JsonErrors.unexpectedNull("consumptionForecasts", "consumptionForecasts", reader);
                    }
                    break;
                case 2:
                    // There is no null check from here to case 5. An explicit JSON null and an
                    // absent key both leave the field null.
                    eic_ = (String) stringAdapter.fromJson(reader);
                    break;
                case 3:
                    name_ = (String) stringAdapter.fromJson(reader);
                    break;
                case 4:
                    errors_ = (List<ErrorEntity>) errorsAdapter.fromJson(reader);
                    break;
                case 5:
                    locality_ = (LocalityEntity) localityAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.o();
        if (id_ == null) {
            throw JsonErrors.missingProperty("id", "id", reader);
        }
        int id_Unbox1 = id_;
        // Only id and consumptionForecasts are checked after the loop. The other four fields pass
        // through as read, null included.
        if (consumptionForecasts_ == null) {
            throw JsonErrors.missingProperty("consumptionForecasts", "consumptionForecasts", reader);
        }
        return new ElectricityMeteringPointEntity(id_Unbox1, consumptionForecasts_, eic_, name_, errors_, locality_);
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) {
        ElectricityMeteringPointEntity electricityMeteringPointEntity = (ElectricityMeteringPointEntity) value_;
        Intrinsics.s(writer, "writer");
        if (electricityMeteringPointEntity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        writer.t("id");
        idAdapter.toJson(writer, electricityMeteringPointEntity.id);
        writer.t("consumptionForecasts");
        consumptionForecastsAdapter.toJson(writer, electricityMeteringPointEntity.consumptionForecasts);
        // Keys for nullable fields are written even when the value is null.
        writer.t("eic");
        stringAdapter.toJson(writer, electricityMeteringPointEntity.eic);
        writer.t("name");
        stringAdapter.toJson(writer, electricityMeteringPointEntity.name);
        writer.t("errors");
        errorsAdapter.toJson(writer, electricityMeteringPointEntity.errors);
        writer.t("locality");
        localityAdapter.toJson(writer, electricityMeteringPointEntity.locality);
        writer.g();
    }

    @Override
    public final String toString() {
        return c0_2.h(52, "GeneratedJsonAdapter(ElectricityMeteringPointEntity)", "toString(...)");
    }
}
