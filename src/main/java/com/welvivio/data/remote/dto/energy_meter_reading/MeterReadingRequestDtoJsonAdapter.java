package com.welvivio.data.remote.dto.energy_meter_reading;

import androidx.compose.ui.graphics.vector.c0_2;

import com.welvivio.data.remote.dto.base.MeteringReadingDto;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import jsonsupport.JsonSupport;

import java.util.List;

import mapping.ServiceTypeMapper;

import kotlin.collections.EmptySet;

import app.common.data.StateHolder;

import oa.y0_2;

/**
 * Moshi adapter for MeterReadingRequestDto. meteringReadings is required and non-null, and it has
 * no default, so no mask or reflective constructor is needed.
 */
public final class MeterReadingRequestDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter meteringReadingsAdapter;
    public final StateHolder options;

    public MeterReadingRequestDtoJsonAdapter(Moshi moshi) {
        y0_2.s(moshi, "moshi");
        this.options = StateHolder.ofStrings("meteringReadings");
        // The list is typed with MeteringReadingDto elements, so each item is read with that
        // type's adapter.
        this.meteringReadingsAdapter = moshi.adapter(ServiceTypeMapper.newParameterizedType(List.class, MeteringReadingDto.class), EmptySet.INSTANCE, "meteringReadings");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        y0_2.s(reader, "reader");
        reader.beginObject();
        List list = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Other keys are skipped. A repeated meteringReadings key replaces the earlier list.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0 && (list = (List) this.meteringReadingsAdapter.fromJson(reader)) == null) {
                throw JsonSupport.unexpectedNull("meteringReadings", "meteringReadings", reader);
            }
        }
        reader.endObject();
        if (list != null) {
            return new MeterReadingRequestDto(list);
        }
        // An empty JSON object ends up here.
        throw JsonSupport.missingProperty("meteringReadings", "meteringReadings", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        MeterReadingRequestDto meterReadingRequestDto = (MeterReadingRequestDto) value;
        y0_2.s(writer, "writer");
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
        return c0_2.h(44, "GeneratedJsonAdapter(MeterReadingRequestDto)", "toString(...)");
    }
}
