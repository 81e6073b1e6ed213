/*
 * Converts MeteringReadingDto to and from JSON, with both zone and value required. fromJson reads
 * the keys in any order through the Options table and rejects an explicit null for either field as
 * soon as it is read. After the object closes it reports a missing zone before a missing value.
 * toJson passes zone and then value to the writer, boxing the primitive int for the Integer
 * adapter.
 */
package com.welvivio.data.remote.dto.base;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import unnamed.ComposeHashHelpers;


import java.io.IOException;

import kotlin.collections.EmptySet;

public final class MeteringReadingDtoJsonAdapter extends JsonAdapter<MeteringReadingDto> {
    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, MeteringReadingDto value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("zone");
        this.stringAdapter.toJson(writer, value_.zone);
        writer.name("value");
        this.intAdapter.toJson(writer, Integer.valueOf(value_.value));
        writer.endObject();
    }

    public final JsonReader.Options options = JsonReader.Options.of("zone", "value");
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Integer> intAdapter;

    public MeteringReadingDtoJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "zone");
        // Integer.TYPE requests the adapter for primitive int. value is held boxed during parsing
        // so that null can mark an absent key.
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "value");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final MeteringReadingDto fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String zone = null;
        Integer value = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                // Index 0 is zone and index 1 is value; the nested checks send each one to its own
                // adapter and null check.
                if (selectName != 0) {
                    if (selectName == 1) {
                        value = this.intAdapter.fromJson(reader);
                        if (value == null) {
                            // The first argument is the property name reported in the error and
                            // the second is the JSON key, so the message names value__ while the
                            // key read is value.
                            throw Util.unexpectedNull("value__", "value", reader);
                        }
                    }
                } else {
                    zone = this.stringAdapter.fromJson(reader);
                    if (zone == null) {
                        throw Util.unexpectedNull("zone", "zone", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // When both keys are absent, zone is reported first; value is unboxed only after its null
        // check.
        if (zone == null) {
            throw Util.missingProperty("zone", "zone", reader);
        } else if (value != null) {
            return new MeteringReadingDto(zone, value.intValue());
        } else {
            throw Util.missingProperty("value__", "value", reader);
        }
    }

    @Override
    public final String toString() {
        // The 40 equals the length of the label string.
        return ComposeHashHelpers.buildString(40, "GeneratedJsonAdapter(MeteringReadingDto)", "toString(...)");
    }
}
