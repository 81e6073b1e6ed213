/*
 * Converts AdministrativeCenterDto to and from JSON objects through Moshi. The constructor fetches
 * a LocalityTypeDto adapter and a String adapter from the given Moshi instance once. fromJson and
 * toJson handle the surrounding object and key names themselves and hand each field's value to
 * those adapters. Reading requires both keys with non-null values and ignores any other keys.
 * Writing emits both keys in a fixed order.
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


public final class AdministrativeCenterDtoJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter localityTypeAdapter;

    public final JsonAdapter localityNameAdapter;

    public AdministrativeCenterDtoJsonAdapter(final Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        // The order of names fixes the indices that selectName returns: 0 for "localityType" and 1
        // for "localityName". The branches in fromJson depend on these numbers.
        this.options = JsonReader.Options.of("localityType", "localityName");

        // An empty annotation set asks Moshi for the plain adapter of each type, with no qualifier
        // annotations applied.
        final Set emptySet = EmptySet.INSTANCE;
        this.localityTypeAdapter = moshi.adapter(LocalityTypeDto.class, emptySet, "localityType");
        this.localityNameAdapter = moshi.adapter(String.class, emptySet, "localityName");
    }

    @Override
    public Object fromJson(final JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        // Both locals start as null and also serve as "not yet seen" markers for the presence
        // checks after the loop.
        LocalityTypeDto localityType = null;

        String localityName = null;
        reader.beginObject();
        while (reader.hasNext()) {
            final int index = reader.selectName(this.options);
            // Keys not listed in options give -1 and are skipped together with their value, so
            // extra JSON fields do not break parsing.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                // A repeated key is read again and overwrites the earlier value. An explicit JSON
                // null is rejected immediately rather than treated as missing.
                localityType = (LocalityTypeDto) this.localityTypeAdapter.fromJson(reader);
                if (localityType == null) {
                    throw Util.unexpectedNull("localityType", "localityType", reader);
                }
            } else if (index == 1) {
                localityName = (String) this.localityNameAdapter.fromJson(reader);
                if (localityName == null) {
                    throw Util.unexpectedNull("localityName", "localityName", reader);
                }
            }
        }
        reader.endObject();

        // These checks run only after endObject, so the key order in the input does not matter. A
        // key absent from the object ends here with a missing-property error.
        if (localityType == null) {
            throw Util.missingProperty("localityType", "localityType", reader);
        }
        if (localityName == null) {
            throw Util.missingProperty("localityName", "localityName", reader);
        }
        return new AdministrativeCenterDto(localityType, localityName);
    }

    @Override
    public void toJson(final JsonWriter writer, final Object value) throws IOException {
        final AdministrativeCenterDto administrativeCenterDto = (AdministrativeCenterDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is not written as JSON null. Callers that need null output must wrap this
        // adapter with nullSafe(), as the message says.
        if (administrativeCenterDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("localityType");
        this.localityTypeAdapter.toJson(writer, administrativeCenterDto.localityType);

        writer.name("localityName");
        this.localityNameAdapter.toJson(writer, administrativeCenterDto.localityName);
        writer.endObject();
    }

    @Override
    public String toString() {
        // The capacity of 45 is the exact length of the result: 21 characters for
        // "GeneratedJsonAdapter(", 23 for the class name and 1 for the closing parenthesis.
        final StringBuilder builder = new StringBuilder(45);
        builder.append("GeneratedJsonAdapter(").append("AdministrativeCenterDto").append(')');
        return builder.toString();
    }
}
