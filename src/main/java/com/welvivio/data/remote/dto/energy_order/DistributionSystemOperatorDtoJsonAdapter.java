package com.welvivio.data.remote.dto.energy_order;

import androidx.compose.ui.graphics.vector.c0_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import jsonsupport.JsonErrors;

import kotlin.collections.EmptySet;

import json.JsonOptions;

import checks.NullChecks;

/**
 * Requires both id and value. An absent key or an explicit null throws.
 */
public final class DistributionSystemOperatorDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Integer> intAdapter;
    public final JsonOptions options;
    public final JsonAdapter<String> stringAdapter;

    public DistributionSystemOperatorDtoJsonAdapter(Moshi moshi) {
        NullChecks.checkNotNullParameter(moshi, "moshi");
        // Positions 0 and 1 correspond to the id and value branches in fromJson.
        this.options = JsonOptions.of("id", "value");
        Class type = Integer.TYPE;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(type, emptySet, "id");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "value");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        NullChecks.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String value = null;
        Integer id = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // Unknown names (-1) are skipped with their values. A duplicate key keeps the last
            // value read.
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1 && (value = (String) this.stringAdapter.fromJson(reader)) == null) {
                        // The error reports the property as value__ while the JSON key is value.
                        throw JsonErrors.unexpectedNull("value__", "value", reader);
                    }
                } else if ((id = (Integer) this.intAdapter.fromJson(reader)) == null) {
                    throw JsonErrors.unexpectedNull("id", "id", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // id is checked first, so an object lacking both fields reports id.
        if (id == null) {
            throw JsonErrors.missingProperty("id", "id", reader);
        }
        int intValue = id.intValue();
        if (value != null) {
            return new DistributionSystemOperatorDto(intValue, value);
        }
        throw JsonErrors.missingProperty("value__", "value", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        DistributionSystemOperatorDto distributionSystemOperatorDto = (DistributionSystemOperatorDto) value;
        NullChecks.checkNotNullParameter(writer, "writer");
        // Null is refused, and the message points callers to nullSafe.
        if (distributionSystemOperatorDto != null) {
            writer.beginObject();
            writer.name("id");
            this.intAdapter.toJson(writer, Integer.valueOf(distributionSystemOperatorDto.id));
            writer.name("value");
            this.stringAdapter.toJson(writer, distributionSystemOperatorDto.value);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The first argument equals the literal's length, 51 characters.
        return c0_2.h(51, "GeneratedJsonAdapter(DistributionSystemOperatorDto)", "toString(...)");
    }
}
