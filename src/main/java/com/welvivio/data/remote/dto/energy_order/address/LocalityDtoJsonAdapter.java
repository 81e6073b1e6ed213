/*
 * Reads and writes LocalityDto as a JSON object with string "id" and "value" keys. Because both
 * fields are strings, one String adapter from Moshi serves both, although it is requested under
 * the field name "id". fromJson collects both values while scanning the object, skipping unknown
 * keys, and throws if either is missing or null. toJson writes id, then value.
 */
package com.welvivio.data.remote.dto.energy_order.address;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;


public final class LocalityDtoJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter stringAdapter;

    public LocalityDtoJsonAdapter(final Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        this.options = JsonReader.Options.of("id", "value");

        final Set emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "id");
    }

    @Override
    public Object fromJson(final JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        // Null means "not yet seen", and both checks after endObject rely on this. A key supplied
        // with a JSON null is rejected inside the loop instead of reaching those checks.
        String id = null;

        String value = null;
        reader.beginObject();
        while (reader.hasNext()) {
            final int index = reader.selectName(this.options);
            // selectName gives 0 for "id" and 1 for "value", following the order in options. It
            // gives -1 for any other key, which is then skipped along with its value.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                id = (String) this.stringAdapter.fromJson(reader);
                if (id == null) {
                    throw Util.unexpectedNull("id", "id", reader);
                }
            } else if (index == 1) {
                value = (String) this.stringAdapter.fromJson(reader);
                if (value == null) {
                    throw Util.unexpectedNull("value__", "value", reader);
                }
            }
        }
        reader.endObject();

        // For example, {"id":"42"} reaches endObject with value still null and fails on the second
        // check with a missing-property error.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (value == null) {
            throw Util.missingProperty("value__", "value", reader);
        }
        return new LocalityDto(id, value);
    }

    @Override
    public void toJson(final JsonWriter writer, final Object value) throws IOException {
        final LocalityDto localityDto = (LocalityDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null DTO throws instead of writing JSON null. The nullSafe() wrapper named in the
        // message handles null before this adapter is reached.
        if (localityDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, localityDto.id);

        writer.name("value");
        this.stringAdapter.toJson(writer, localityDto.value);
        writer.endObject();
    }

    @Override
    public String toString() {
        // 33 is the exact result length: 21 for "GeneratedJsonAdapter(", 11 for "LocalityDto" and
        // 1 for ")".
        final java.lang.StringBuilder builder = new java.lang.StringBuilder(33);
        builder.append("GeneratedJsonAdapter(").append("LocalityDto").append(')');
        return builder.toString();
    }
}
