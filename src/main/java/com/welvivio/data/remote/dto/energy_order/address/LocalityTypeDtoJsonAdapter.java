/*
 * Converts LocalityTypeDto to and from a JSON object with the keys "id" and "value". The
 * constructor fetches the int and String adapters once. fromJson scans the keys in any order and
 * tracks the id in a boxed Integer to know whether it appeared. It constructs the DTO only once
 * both fields are present and non-null. toJson rejects a null DTO and writes id before value.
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


public final class LocalityTypeDtoJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter intAdapter;

    public final JsonAdapter stringAdapter;

    public LocalityTypeDtoJsonAdapter(final Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        // Index order matters: selectName returns 0 for "id" and 1 for "value", and the branches
        // in fromJson rely on this.
        this.options = JsonReader.Options.of("id", "value");

        final Set emptySet = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "id");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "value");
    }

    @Override
    public Object fromJson(final JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        // id gets 0 only so that it is definitely assigned. It is either overwritten from idSet or
        // the method throws before id is used.
        int id = 0;
        java.lang.Integer idSet = null;

        String value = null;
        reader.beginObject();
        while (reader.hasNext()) {
            final int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                // A repeated "id" key replaces the earlier value. A null result fails immediately
                // with an unexpected-null error.
                idSet = (java.lang.Integer) this.intAdapter.fromJson(reader);
                if (idSet == null) {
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

        // For example, {"value":"town"} leaves idSet null and fails here. {"value":"town","id":3}
        // succeeds with id 3, because key order does not matter.
        if (idSet == null) {
            throw Util.missingProperty("id", "id", reader);
        } else {
            id = idSet.intValue();
        }
        if (value == null) {
            throw Util.missingProperty("value__", "value", reader);
        }
        return new LocalityTypeDto(id, value);
    }

    @Override
    public void toJson(final JsonWriter writer, final Object value) throws IOException {
        final LocalityTypeDto localityTypeDto = (LocalityTypeDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (localityTypeDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("id");
        // Boxing is needed because the adapter's toJson takes an Object.
        this.intAdapter.toJson(writer, java.lang.Integer.valueOf(localityTypeDto.id));

        writer.name("value");
        this.stringAdapter.toJson(writer, localityTypeDto.value);
        writer.endObject();
    }

    @Override
    public String toString() {
        // 37 = 21 + 15 + 1, the lengths of "GeneratedJsonAdapter(", "LocalityTypeDto" and ")".
        final StringBuilder builder = new StringBuilder(37);
        builder.append("GeneratedJsonAdapter(").append("LocalityTypeDto").append(')');
        return builder.toString();
    }
}
