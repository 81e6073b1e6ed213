/*
 * Converts JSON objects holding relevantLimit and relevantDate to ForecastB2bDetailsDto and back
 * with Moshi. fromJson requires a non-null relevantLimit, accepts a missing or null relevantDate,
 * and skips unknown names. toJson writes both fields.
 */
package com.welvivio.data.remote.dto;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class ForecastB2bDetailsDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter intAdapter;
    public final JsonAdapter nullableStringAdapter;
    public final JsonReader.Options options;

    public ForecastB2bDetailsDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is relevantLimit and index 1 is relevantDate; fromJson's checks depend on this
        // order.
        this.options = JsonReader.Options.of("relevantLimit", "relevantDate");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "relevantLimit");
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "relevantDate");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer num = null;
        String str = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        // Not reachable with two option names, because every other index is 0, 1
                        // or -1.
                        continue;
                    } else {
                        str = (String) this.nullableStringAdapter.fromJson(reader);
                    }
                } else {
                    num = (Integer) this.intAdapter.fromJson(reader);
                    // A JSON null for the int limit throws immediately.
                    if (num == null) {
                        throw Util.unexpectedNull("relevantLimit", "relevantLimit", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // If relevantLimit never appeared, a missing-property error is thrown; relevantDate stays
        // null when absent.
        if (num != null) {
            return new ForecastB2bDetailsDto(num.intValue(), str);
        }
        throw Util.missingProperty("relevantLimit", "relevantLimit", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        ForecastB2bDetailsDto forecastB2bDetailsDto = (ForecastB2bDetailsDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value falls through to the NullPointerException below instead of writing
        // anything.
        if (forecastB2bDetailsDto != null) {
            writer.beginObject();
            writer.name("relevantLimit");
            this.intAdapter.toJson(writer, Integer.valueOf(forecastB2bDetailsDto.relevantLimit));
            writer.name("relevantDate");
            this.nullableStringAdapter.toJson(writer, forecastB2bDetailsDto.relevantDate);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 43 equals the label's length: 21 for the prefix, 21 for the class name and 1 for the
        // closing bracket.
        return ComposeHashHelpers.buildString(43, "GeneratedJsonAdapter(ForecastB2bDetailsDto)", "toString(...)");
    }
}
