/*
 * Maps DayScheduleDto to and from a JSON object with the members slots, date and status. The
 * constructor resolves a List<ShutdownTimeSlotDto> adapter through a parameterized type and one
 * String adapter that date and status both reuse. fromJson walks the members once and routes each
 * by its index in the options table. After the closing brace it requires all three, checked in the
 * order slots, date, status. toJson writes them in that same order.
 */
package com.welvivio.data.remote.dto.shutdown;

import com.squareup.moshi.Types;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.List;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class DayScheduleDtoJsonAdapter extends JsonAdapter<DayScheduleDto> {
    public final JsonReader.Options options;
    public final JsonAdapter<List<ShutdownTimeSlotDto>> slotsAdapter;
    public final JsonAdapter<String> stringAdapter;

    public DayScheduleDtoJsonAdapter(Moshi moshi) {
        // Position here is the index selectName returns: 0 for slots, 1 for date, 2 for status.
        // The nested checks in fromJson rely on this order.
        this.options = JsonReader.Options.of("slots", "date", "status");
        // Types.newParameterizedType keeps the element type, so Moshi picks the adapter for
        // ShutdownTimeSlotDto elements rather than treating the list as raw.
        this.slotsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ShutdownTimeSlotDto.class), EmptySet.INSTANCE, "slots");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "date");
    }

    @Override
    public final DayScheduleDto fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        List<ShutdownTimeSlotDto> list = null;
        String date = null;
        String status = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // Index 0 goes to the slots adapter, while indices 1 and 2 share the string
                // adapter fetched just below. A repeated member overwrites its earlier value.
                if (index != 0) {
                    JsonAdapter<String> adapter = this.stringAdapter;
                    if (index != 1) {
                        if (index == 2 && (status = adapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("status", "status", reader);
                        }
                    } else if ((date = adapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("date", "date", reader);
                    }
                } else if ((list = this.slotsAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("slots", "slots", reader);
                }
            } else {
                // Unknown property: skip its name and value.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // For input {"date":"x"}, slots is checked first, so the error names slots even though
        // status is missing too.
        if (list == null) {
            throw Util.missingProperty("slots", "slots", reader);
        }
        if (date == null) {
            throw Util.missingProperty("date", "date", reader);
        }
        if (status != null) {
            return new DayScheduleDto(list, date, status);
        }
        throw Util.missingProperty("status", "status", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, DayScheduleDto dayScheduleDto) throws IOException {
        if (dayScheduleDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("slots");
        this.slotsAdapter.toJson(writer, dayScheduleDto.slots);
        writer.name("date");
        this.stringAdapter.toJson(writer, dayScheduleDto.date);
        writer.name("status");
        this.stringAdapter.toJson(writer, dayScheduleDto.status);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(36, "GeneratedJsonAdapter(DayScheduleDto)", "toString(...)");
    }
}
