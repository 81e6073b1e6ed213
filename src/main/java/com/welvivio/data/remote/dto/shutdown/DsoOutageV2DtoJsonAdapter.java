/*
 * Converts DsoOutageV2Dto to and from a JSON object whose one required member, groups, is an
 * object of GroupOutageDto values keyed by string. The constructor asks Moshi for a Map<String,
 * GroupOutageDto> adapter, and that adapter reads each value with the adapter Moshi supplies for
 * GroupOutageDto. fromJson keeps the last groups value seen. It fails if groups never appeared or
 * was null, and toJson writes only groups.
 */
package com.welvivio.data.remote.dto.shutdown;

import com.squareup.moshi.Types;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Map;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class DsoOutageV2DtoJsonAdapter extends JsonAdapter<DsoOutageV2Dto> {
    public final JsonAdapter<Map<String, GroupOutageDto>> groupsAdapter;
    public final JsonReader.Options options = JsonReader.Options.of("groups");

    public DsoOutageV2DtoJsonAdapter(Moshi moshi) {
        this.groupsAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, GroupOutageDto.class), EmptySet.INSTANCE, "groups");
    }

    @Override
    public final DsoOutageV2Dto fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Map<String, GroupOutageDto> map = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // An empty JSON object {} is accepted as groups and gives an empty map; only an
                // explicit null is rejected here.
                if (index == 0 && (map = this.groupsAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("groups", "groups", reader);
                }
            } else {
                // Unknown property: skip its name and value.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (map != null) {
            return new DsoOutageV2Dto(map);
        }
        throw Util.missingProperty("groups", "groups", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, DsoOutageV2Dto dsoOutageV2Dto) throws IOException {
        if (dsoOutageV2Dto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // The single member is always written, even for an empty map, so the output reads back
        // through fromJson.
        writer.beginObject();
        writer.name("groups");
        this.groupsAdapter.toJson(writer, dsoOutageV2Dto.groups);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(36, "GeneratedJsonAdapter(DsoOutageV2Dto)", "toString(...)");
    }
}
