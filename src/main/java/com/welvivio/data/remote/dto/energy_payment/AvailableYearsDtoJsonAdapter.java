/*
 * Moshi adapter for a JSON object whose one required key, years, holds an array mapped to
 * AvailableYearsDto. fromJson skips any other key and fails if years is null or never appears;
 * toJson writes exactly one years key.
 */
package com.welvivio.data.remote.dto.energy_payment;

import com.squareup.moshi.Types;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class AvailableYearsDtoJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options = JsonReader.Options.of("years");
    public final JsonAdapter yearsAdapter;

    public AvailableYearsDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Elements are decoded with Moshi's String adapter, so each year is kept as text.
        this.yearsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "years");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List list = null;
        while (reader.hasNext()) {
            // Only index 0 is handled; every other key comes back as -1 and goes to the else
            // branch.
            int s0 = reader.selectName(this.options);
            if (s0 != -1) {
                if (s0 == 0) {
                    list = (List) this.yearsAdapter.fromJson(reader);
                    // An explicit null fails here with unexpected-null, so {"years":null} is
                    // rejected in the loop, while {} is rejected after it as a missing property.
                    if (list == null) {
                        throw Util.unexpectedNull("years", "years", reader);
                    }
                }
            } else {
                // For an unknown key the name is skipped and then the value, since selectName did
                // not consume the name.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (list != null) {
            return new AvailableYearsDto(list);
        }
        throw Util.missingProperty("years", "years", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        AvailableYearsDto availableYearsDto = (AvailableYearsDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (availableYearsDto != null) {
            writer.beginObject();
            writer.name("years");
            this.yearsAdapter.toJson(writer, availableYearsDto.years);
            writer.endObject();
            return;
        }
        // A null input is refused; wrap the adapter in nullSafe() to write JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public final String toString() {
        return ComposeHashHelpers.buildString(39, "GeneratedJsonAdapter(AvailableYearsDto)", "toString(...)");
    }
}
