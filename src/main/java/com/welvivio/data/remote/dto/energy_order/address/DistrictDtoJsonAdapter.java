/*
 * Reads and writes DistrictDto as a JSON object with "id" and "value" keys, using Moshi's int and
 * String adapters obtained once in the constructor. fromJson walks the object's keys and matches
 * them against a prebuilt options list. It builds the DTO only after the object closes and both
 * keys were seen with non-null values. toJson requires a non-null DTO and writes id, then value.
 */
package com.welvivio.data.remote.dto.energy_order.address;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;


public final class DistrictDtoJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter intAdapter;

    public final JsonAdapter stringAdapter;

    public DistrictDtoJsonAdapter(final Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        this.options = JsonReader.Options.of("id", "value");

        final java.util.Set emptySet = EmptySet.INSTANCE;
        // Integer.TYPE is the primitive int class, so Moshi returns its int adapter, which yields
        // boxed Integer values.
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "id");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "value");
    }

    @Override
    public Object fromJson(final JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        // The primitive id cannot mark absence, so the boxed idSet stays null until the key is
        // read. The default 0 never reaches a returned object, because a missing id throws below.
        int id = 0;
        java.lang.Integer idSet = null;

        String value = null;
        reader.beginObject();
        while (reader.hasNext()) {
            final int index = reader.selectName(this.options);
            // Unknown keys are skipped along with their values. A repeated "id" or "value" key
            // overwrites the earlier read.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                idSet = (java.lang.Integer) this.intAdapter.fromJson(reader);
                if (idSet == null) {
                    throw Util.unexpectedNull("id", "id", reader);
                }
            } else if (index == 1) {
                value = (String) this.stringAdapter.fromJson(reader);
                // A JSON null for "value" fails here at once, before the rest of the object is
                // read.
                if (value == null) {
                    throw Util.unexpectedNull("value__", "value", reader);
                }
            }
        }
        reader.endObject();

        // Presence is checked after endObject, so the keys may come in either order. For example,
        // {"value":"North"} with no id fails here with a missing-property error.
        if (idSet == null) {
            throw Util.missingProperty("id", "id", reader);
        } else {
            id = idSet.intValue();
        }
        if (value == null) {
            throw Util.missingProperty("value__", "value", reader);
        }
        return new DistrictDto(id, value);
    }

    @Override
    public void toJson(final JsonWriter writer, final Object value) throws IOException {
        final DistrictDto districtDto = (DistrictDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (districtDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("id");
        // The int is boxed with Integer.valueOf because the adapter's toJson takes an Object.
        this.intAdapter.toJson(writer, java.lang.Integer.valueOf(districtDto.id));

        writer.name("value");
        this.stringAdapter.toJson(writer, districtDto.value);
        writer.endObject();
    }

    @Override
    public String toString() {
        // 33 = 21 for "GeneratedJsonAdapter(" + 11 for "DistrictDto" + 1 for ")", the exact length
        // of the returned string.
        final StringBuilder builder = new StringBuilder(33);
        builder.append("GeneratedJsonAdapter(").append("DistrictDto").append(')');
        return builder.toString();
    }
}
