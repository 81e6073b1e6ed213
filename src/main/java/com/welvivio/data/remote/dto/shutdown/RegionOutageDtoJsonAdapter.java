/*
 * Converts RegionOutageDto to and from a JSON object with one required member, dsos, whose values
 * are DsoOutageV2Dto objects keyed by string. Reading a document cascades: the dsos map reads each
 * value with the adapter Moshi supplies for DsoOutageV2Dto, whose groups map reads GroupOutageDto
 * values, whose slots map reads slot lists. fromJson fails if dsos is absent or null, and toJson
 * writes only dsos.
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


public final class RegionOutageDtoJsonAdapter extends JsonAdapter<RegionOutageDto> {
    public final JsonAdapter<Map<String, DsoOutageV2Dto>> dsosAdapter;
    public final JsonReader.Options options = JsonReader.Options.of("dsos");

    public RegionOutageDtoJsonAdapter(Moshi moshi) {
        this.dsosAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, DsoOutageV2Dto.class), EmptySet.INSTANCE, "dsos");
    }

    @Override
    public final RegionOutageDto fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Map<String, DsoOutageV2Dto> map = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // An exception thrown deep inside the nested maps propagates out of this call, so
                // the outer object is never built from partial data.
                if (index == 0 && (map = this.dsosAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("dsos", "dsos", reader);
                }
            } else {
                // Unknown property: skip its name and value.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (map != null) {
            return new RegionOutageDto(map);
        }
        throw Util.missingProperty("dsos", "dsos", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, RegionOutageDto regionOutageDto) throws IOException {
        if (regionOutageDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Output is always a one-member object of the form {"dsos":{...}}, which fromJson reads
        // back.
        writer.beginObject();
        writer.name("dsos");
        this.dsosAdapter.toJson(writer, regionOutageDto.dsos);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(37, "GeneratedJsonAdapter(RegionOutageDto)", "toString(...)");
    }
}
