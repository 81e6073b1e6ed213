/*
 * Reads and writes StatisticZoneDto as a JSON object with the keys zone, consumedAmount and
 * paidAmount. A String adapter handles zone and one Double adapter serves both amounts. fromJson
 * matches keys by their index in options, and toJson writes all three keys in that order. zone is
 * the only required key.
 */
package com.welvivio.data.remote.dto.statistics;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import unnamed.ComposeHashHelpers;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;


public final class StatisticZoneDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter doubleAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter zoneAdapter;

    public StatisticZoneDtoJsonAdapter(Moshi moshi) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("zone", "consumedAmount", "paidAmount");
        this.zoneAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "zone");
        this.doubleAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "consumedAmount");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        Double d = null;
        Double d2 = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // Indexes are -1 unknown, 0 zone, 1 consumedAmount and 2 paidAmount; a repeated key
            // overwrites, a null amount is stored, and a null zone throws unexpectedNull.
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName == 2) {
                            d2 = (Double) this.doubleAdapter.fromJson(reader);
                        }
                    } else {
                        d = (Double) this.doubleAdapter.fromJson(reader);
                    }
                } else if ((str = (String) this.zoneAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("zone", "zone", reader);
                }
            } else {
                // Skipping both name and value keeps the reader on the next key, even when the
                // unknown value is a nested object or array.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // An object without zone, such as {"paidAmount": 3.5}, fails here with missingProperty.
        if (str != null) {
            return new StatisticZoneDto(str, d, d2);
        }
        throw Util.missingProperty("zone", "zone", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        StatisticZoneDto statisticZoneDto = (StatisticZoneDto) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        // Null input is rejected before any output; null amounts go to the Double adapter as they
        // are.
        Objects.requireNonNull(statisticZoneDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("zone");
        this.zoneAdapter.toJson(writer, statisticZoneDto.zone);
        writer.name("consumedAmount");
        this.doubleAdapter.toJson(writer, statisticZoneDto.consumedAmount);
        writer.name("paidAmount");
        this.doubleAdapter.toJson(writer, statisticZoneDto.paidAmount);
        writer.endObject();
    }

    public final String toString() {
        // The count argument equals the label's length: 21 + 16 + 1 = 38.
        return ComposeHashHelpers.buildString(38, "GeneratedJsonAdapter(StatisticZoneDto)", "toString(...)");
    }
}
