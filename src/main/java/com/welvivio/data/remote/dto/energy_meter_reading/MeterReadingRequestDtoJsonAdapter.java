/*
 * Reads and writes MeterReadingRequestDto as a JSON object with a single meteringReadings array.
 * The array itself is handled by a Moshi adapter for List<MeteringReadingDto>. fromJson finds the
 * property among any unknown names, which it skips, and requires it to be present and non-null.
 * toJson writes it back under the same name. No mask or reflection is used, because the DTO's one
 * constructor parameter is required.
 */
package com.welvivio.data.remote.dto.energy_meter_reading;

import com.squareup.moshi.Types;

import com.welvivio.data.remote.dto.base.MeteringReadingDto;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class MeterReadingRequestDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter meteringReadingsAdapter;
    public final JsonReader.Options options;

    public MeterReadingRequestDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Only index 0 is defined, so selectName returns -1 for every other name.
        this.options = JsonReader.Options.of("meteringReadings");
        // The parameterized type makes Moshi convert each array element as a MeteringReadingDto.
        this.meteringReadingsAdapter = moshi.adapter(Types.newParameterizedType(List.class, MeteringReadingDto.class), EmptySet.INSTANCE, "meteringReadings");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List list = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0 && (list = (List) this.meteringReadingsAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("meteringReadings", "meteringReadings", reader);
            }
        }
        reader.endObject();
        // A null here can only mean the name never appeared, since an explicit null already threw
        // inside the loop.
        if (list != null) {
            return new MeterReadingRequestDto(list);
        }
        throw Util.missingProperty("meteringReadings", "meteringReadings", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        MeterReadingRequestDto meterReadingRequestDto = (MeterReadingRequestDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null DTO reaches the NullPointerException below rather than becoming JSON null.
        if (meterReadingRequestDto != null) {
            writer.beginObject();
            writer.name("meteringReadings");
            this.meteringReadingsAdapter.toJson(writer, meterReadingRequestDto.meteringReadings);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(44, "GeneratedJsonAdapter(MeterReadingRequestDto)", "toString(...)");
    }
}
