/*
 * Reads and writes GroupOutageDto as a JSON object with one required member, slots, an object
 * whose values are arrays of time slots. The constructor builds the nested type Map<String,
 * List<ShutdownTimeSlotDto>>, so Moshi can compose a map adapter over a list adapter over the slot
 * element adapter. fromJson keeps the last slots value and throws if slots is absent or null.
 * toJson writes only slots.
 */
package com.welvivio.data.remote.dto.shutdown;

import com.squareup.moshi.Types;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class GroupOutageDtoJsonAdapter extends JsonAdapter<GroupOutageDto> {
    public final JsonReader.Options options = JsonReader.Options.of("slots");
    public final JsonAdapter<Map<String, List<ShutdownTimeSlotDto>>> slotsAdapter;

    public GroupOutageDtoJsonAdapter(Moshi moshi) {
        this.slotsAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Types.newParameterizedType(List.class, ShutdownTimeSlotDto.class)), EmptySet.INSTANCE, "slots");
    }

    @Override
    public final GroupOutageDto fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Map<String, List<ShutdownTimeSlotDto>> map = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // For {"slots":{"a":[]}} the map holds key a with an empty list; an empty array is
                // kept and not treated as missing.
                if (index == 0 && (map = this.slotsAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("slots", "slots", reader);
                }
            } else {
                // Unknown property: skip its name and value.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Reached only after endObject, so any trailing unknown members are already consumed
        // before the check.
        if (map != null) {
            return new GroupOutageDto(map);
        }
        throw Util.missingProperty("slots", "slots", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, GroupOutageDto groupOutageDto) throws IOException {
        if (groupOutageDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("slots");
        this.slotsAdapter.toJson(writer, groupOutageDto.slots);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(36, "GeneratedJsonAdapter(GroupOutageDto)", "toString(...)");
    }
}
