/*
 * Reads and writes StatisticDto as a JSON object with six keys. Moshi supplies one adapter for the
 * string, one for List<StatisticMonthDto> and a single Double adapter reused for all four numeric
 * fields. fromJson sends each key to one of them by its index in options, and toJson writes all
 * six keys in that same order. Only applicationType is required; months and the four numbers keep
 * whatever their adapter returns, null included.
 */
package com.welvivio.data.remote.dto.statistics;

import com.squareup.moshi.Types;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import unnamed.ComposeHashHelpers;

import kotlin.collections.EmptySet;


public final class StatisticDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter applicationTypeAdapter;
    /**
     * One instance serves all four Double properties, for both reading and writing.
     */
    public final JsonAdapter doubleAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter monthsAdapter;

    public StatisticDtoJsonAdapter(Moshi moshi) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The switch cases 0 to 5 in fromJson rely on this index order.
        this.options = JsonReader.Options.of("applicationType", "months", "percentSincePreviousYearConsumed", "percentSincePreviousYearPaid", "multiZoneSavings", "percentBillsPaidOnTime");
        this.applicationTypeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "applicationType");
        // Builds the List<StatisticMonthDto> type so that each element is parsed through the
        // StatisticMonthDto adapter.
        this.monthsAdapter = moshi.adapter(Types.newParameterizedType(List.class, StatisticMonthDto.class), EmptySet.INSTANCE, "months");
        this.doubleAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "percentSincePreviousYearConsumed");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Every local starts as null, meaning not seen; only applicationType is checked against
        // that after the loop.
        List list = null;
        String str = null;
        Double d = null;
        Double d2 = null;
        Double d3 = null;
        Double d4 = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            switch (selectName) {
                case 0:
                    str = (String) this.applicationTypeAdapter.fromJson(reader);
                    // A null read for applicationType fails immediately, while a null for any
                    // other key is simply stored.
                    if (str == null) {
                        throw Util.unexpectedNull("applicationType", "applicationType", reader);
                    }
                    continue;
                case 1:
                    list = (List) this.monthsAdapter.fromJson(reader);
                    continue;
                case 2:
                    d = (Double) this.doubleAdapter.fromJson(reader);
                    continue;
                case 3:
                    d2 = (Double) this.doubleAdapter.fromJson(reader);
                    continue;
                case 4:
                    d3 = (Double) this.doubleAdapter.fromJson(reader);
                    continue;
                case 5:
                    d4 = (Double) this.doubleAdapter.fromJson(reader);
                    continue;
                // Unknown key: skip the name and the entire value so reading resumes at the next
                // key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                default:
            }
        }
        reader.endObject();
        // A repeated key keeps its last value; an object without applicationType, such as
        // {"months": []}, ends in missingProperty even when every other key was present.
        if (str != null) {
            return new StatisticDto(str, list, d, d2, d3, d4);
        }
        throw Util.missingProperty("applicationType", "applicationType", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        StatisticDto statisticDto = (StatisticDto) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is refused before writing starts; nullable fields inside are passed to
        // their adapters as they are.
        Objects.requireNonNull(statisticDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("applicationType");
        this.applicationTypeAdapter.toJson(writer, statisticDto.applicationType);
        writer.name("months");
        this.monthsAdapter.toJson(writer, statisticDto.months);
        writer.name("percentSincePreviousYearConsumed");
        this.doubleAdapter.toJson(writer, statisticDto.percentSincePreviousYearConsumed);
        writer.name("percentSincePreviousYearPaid");
        this.doubleAdapter.toJson(writer, statisticDto.percentSincePreviousYearPaid);
        writer.name("multiZoneSavings");
        this.doubleAdapter.toJson(writer, statisticDto.multiZoneSavings);
        writer.name("percentBillsPaidOnTime");
        this.doubleAdapter.toJson(writer, statisticDto.percentBillsPaidOnTime);
        writer.endObject();
    }

    public final String toString() {
        return ComposeHashHelpers.buildString(34, "GeneratedJsonAdapter(StatisticDto)", "toString(...)");
    }
}
