/*
 * Converts StreetTypeDto to and from a JSON object with the keys "id" and "value", passing the
 * number to Moshi's int adapter and the text to its String adapter. fromJson loops over the
 * object's entries, dispatches on the index that selectName returns and skips unknown keys. After
 * endObject it checks that both fields arrived before building the DTO. toJson mirrors this and
 * refuses a null DTO.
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


public final class StreetTypeDtoJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter intAdapter;

    public final JsonAdapter stringAdapter;

    public StreetTypeDtoJsonAdapter(final Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        this.options = JsonReader.Options.of("id", "value");

        final Set emptySet = EmptySet.INSTANCE;
        // The adapters are fetched once here and reused on every call. The empty set means no
        // qualifier annotations are applied.
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "id");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "value");
    }

    @Override
    public Object fromJson(final JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        // idSet, not id, records whether the key was seen, because the primitive starts at 0 and 0
        // could also be a real id.
        int id = 0;
        java.lang.Integer idSet = null;

        String value = null;
        reader.beginObject();
        while (reader.hasNext()) {
            final int index = reader.selectName(this.options);
            if (index == -1) {
                // Skipping both the name and the value leaves the reader at the next key, so extra
                // fields in the input do not break parsing.
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                idSet = (java.lang.Integer) this.intAdapter.fromJson(reader);
                if (idSet == null) {
                    throw Util.unexpectedNull("id", "id", reader);
                }
            } else if (index == 1) {
                value = (String) this.stringAdapter.fromJson(reader);
                // A JSON null for value fails right here rather than at the missing-property
                // check.
                if (value == null) {
                    throw Util.unexpectedNull("value__", "value", reader);
                }
            }
        }
        reader.endObject();

        // Both checks run after endObject, so keys can arrive in any order. A missing key throws a
        // missing-property error that names it.
        if (idSet == null) {
            throw Util.missingProperty("id", "id", reader);
        } else {
            id = idSet.intValue();
        }
        if (value == null) {
            throw Util.missingProperty("value__", "value", reader);
        }
        return new StreetTypeDto(id, value);
    }

    @Override
    public void toJson(final JsonWriter writer, final Object value) throws IOException {
        final StreetTypeDto streetTypeDto = (StreetTypeDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (streetTypeDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("id");
        // The id is boxed with Integer.valueOf because the int adapter takes an Object.
        this.intAdapter.toJson(writer, java.lang.Integer.valueOf(streetTypeDto.id));

        writer.name("value");
        this.stringAdapter.toJson(writer, streetTypeDto.value);
        writer.endObject();
    }

    @Override
    public String toString() {
        // 35 is the exact length: 21 for "GeneratedJsonAdapter(", 13 for "StreetTypeDto" and 1 for
        // ")".
        final StringBuilder builder = new StringBuilder(35);
        builder.append("GeneratedJsonAdapter(").append("StreetTypeDto").append(')');
        return builder.toString();
    }
}
