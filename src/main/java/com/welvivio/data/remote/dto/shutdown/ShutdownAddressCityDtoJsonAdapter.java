/*
 * Reads and writes ShutdownAddressCityDto as a JSON object with a required int member id and a
 * required string member value. The constructor gets an Integer adapter for the primitive int type
 * and a String adapter. fromJson fills nullable holders by options index, then checks id before
 * value and unboxes id only once its presence is confirmed. toJson boxes id back to Integer and
 * writes id, then value.
 */
package com.welvivio.data.remote.dto.shutdown;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import unnamed.ComposeHashHelpers;

import kotlin.collections.EmptySet;


public final class ShutdownAddressCityDtoJsonAdapter extends JsonAdapter<ShutdownAddressCityDto> {
    public final JsonAdapter<Integer> intAdapter;
    /**
     * Index 0 is id and index 1 is value; the branch order in fromJson follows this table.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "value");
    public final JsonAdapter<String> stringAdapter;

    public ShutdownAddressCityDtoJsonAdapter(Moshi moshi) {
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "value");
    }

    @Override
    public final ShutdownAddressCityDto fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // A boxed Integer rather than an int, so an absent id stays null instead of looking like
        // 0.
        Integer num = null;
        String value = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1 && (value = this.stringAdapter.fromJson(reader)) == null) {
                        // The error reports the property name value__ while the JSON name stays
                        // value, the same pair the missingProperty call below uses.
                        throw Util.unexpectedNull("value__", "value", reader);
                    }
                } else if ((num = this.intAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("id", "id", reader);
                }
            } else {
                // Unknown property: skip its name and value.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (num == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        // Unboxing cannot fail here because the null case has already thrown; {"id":7,"value":"x"}
        // yields id 7 and value x.
        int intValue = num.intValue();
        if (value != null) {
            return new ShutdownAddressCityDto(intValue, value);
        }
        throw Util.missingProperty("value__", "value", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, ShutdownAddressCityDto shutdownAddressCityDto) throws IOException {
        if (shutdownAddressCityDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.intAdapter.toJson(writer, Integer.valueOf(shutdownAddressCityDto.id));
        writer.name("value");
        this.stringAdapter.toJson(writer, shutdownAddressCityDto.value);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(44, "GeneratedJsonAdapter(ShutdownAddressCityDto)", "toString(...)");
    }
}
