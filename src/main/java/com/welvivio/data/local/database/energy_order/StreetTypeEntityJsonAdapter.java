package com.welvivio.data.local.database.energy_order;

import androidx.compose.ui.graphics.vector.c0_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import json.JsonErrors;

import kotlin.collections.EmptySet;

import app.common.data.StateHolder;

import runtime.Intrinsics;

public final class StreetTypeEntityJsonAdapter extends JsonAdapter {
    /**
     * Index 0 is id and 1 is value, matching the switch cases in fromJson.
     */
    public final StateHolder options = StateHolder.ofStrings("id", "value");
    public final JsonAdapter idAdapter;
    public final JsonAdapter valueAdapter;

    public StreetTypeEntityJsonAdapter(Moshi moshi) {
        Intrinsics.s(moshi, "moshi");
        this.idAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        this.valueAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "value");
    }

    @Override
    public Object fromJson(JsonReader reader) {
        Intrinsics.s(reader, "reader");
        reader.d();
        Integer id_ = null;
        // Named value__, so the name differs from the toJson parameter value_. The JSON key is
        // still "value".
        String value__ = null;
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
                    value__ = (String) valueAdapter.fromJson(reader);
                    if (value__ == null) {
                        // Unlike the other fields, the first name argument differs from the JSON
                        // key: value__ versus "value".
                        throw JsonErrors.unexpectedNull("value__", "value", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.o();
        // id is checked before value, so when both are absent, only id is reported.
        if (id_ == null) {
            throw JsonErrors.missingProperty("id", "id", reader);
        }
        // Unboxing happens only after the null check, so it cannot throw here.
        int id_Unbox1 = id_;
        if (value__ == null) {
            throw JsonErrors.missingProperty("value__", "value", reader);
        }
        return new StreetTypeEntity(id_Unbox1, value__);
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) {
        StreetTypeEntity streetTypeEntity = (StreetTypeEntity) value_;
        Intrinsics.s(writer, "writer");
        if (streetTypeEntity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        writer.t("id");
        idAdapter.toJson(writer, streetTypeEntity.id);
        // The key is written as "value", matching the name read in fromJson, so a written entity
        // can be read back.
        writer.t("value");
        valueAdapter.toJson(writer, streetTypeEntity.value);
        writer.g();
    }

    @Override
    public final String toString() {
        return c0_2.h(38, "GeneratedJsonAdapter(StreetTypeEntity)", "toString(...)");
    }
}
