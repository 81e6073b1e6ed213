/*
 * Maps DistributionSystemOperatorDto to and from a JSON object with the required keys "id" and
 * "value". fromJson loops over the object's keys and matches each by its index in options. It
 * stores matches into nullable locals and skips unknown keys. After endObject it checks id, then
 * value, before calling the constructor. toJson writes id then value and refuses a null instance.
 */
package com.welvivio.data.remote.dto.energy_order;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class DistributionSystemOperatorDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Integer> intAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public DistributionSystemOperatorDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns 0 for id and 1 for value, which fromJson's branches assume.
        this.options = JsonReader.Options.of("id", "value");
        Class type = Integer.TYPE;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(type, emptySet, "id");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "value");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // The locals stay null until their key is read, and a repeated key overwrites the earlier
        // value.
        String value = null;
        Integer id = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // -1 marks an unrecognised key whose name is still pending, so skipName must come
            // before skipValue.
            if (selectName != -1) {
                if (selectName != 0) {
                    // A JSON null for value fails here immediately. An absent value fails later
                    // with missingProperty.
                    if (selectName == 1 && (value = (String) this.stringAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("value__", "value", reader);
                    }
                } else if ((id = (Integer) this.intAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("id", "id", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // id is checked before value, so {} reports id as missing.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        int intValue = id.intValue();
        if (value != null) {
            return new DistributionSystemOperatorDto(intValue, value);
        }
        throw Util.missingProperty("value__", "value", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        DistributionSystemOperatorDto distributionSystemOperatorDto = (DistributionSystemOperatorDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (distributionSystemOperatorDto != null) {
            writer.beginObject();
            writer.name("id");
            this.intAdapter.toJson(writer, Integer.valueOf(distributionSystemOperatorDto.id));
            writer.name("value");
            this.stringAdapter.toJson(writer, distributionSystemOperatorDto.value);
            writer.endObject();
            return;
        }
        // Null instances are refused. Wrap the adapter with nullSafe() to emit null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 51 equals the label's character count, 21 + 29 + 1.
        return ComposeHashHelpers.buildString(51, "GeneratedJsonAdapter(DistributionSystemOperatorDto)", "toString(...)");
    }
}
