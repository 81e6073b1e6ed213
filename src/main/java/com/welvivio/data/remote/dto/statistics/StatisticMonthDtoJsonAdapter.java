/*
 * Reads and writes StatisticMonthDto as a JSON object with seven keys, none of them required. The
 * constructor gets a list adapter for List<StatisticZoneDto> plus one adapter each for Double,
 * String and Boolean, shared by fields of the same type. fromJson routes each key by its index in
 * options, and toJson writes every key in that same order. Because no key is checked, an empty
 * object {} yields an instance with every field null.
 */
package com.welvivio.data.remote.dto.statistics;

import com.squareup.moshi.Types;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import unnamed.ComposeHashHelpers;

import kotlin.collections.EmptySet;


public final class StatisticMonthDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter doubleAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter statsAdapter;
    public final JsonAdapter stringAdapter;

    public StatisticMonthDtoJsonAdapter(Moshi moshi) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The switch cases 0 to 6 and the constructor's argument order depend on this index order.
        this.options = JsonReader.Options.of("stats", "percentFromPreviousConsumed", "percentFromPreviousPaid", "date", "previousDate", "forecast", "isFinalized");
        // Each stats element goes through the StatisticZoneDto adapter, so one zone entry without
        // a zone key makes the whole month fail.
        this.statsAdapter = moshi.adapter(Types.newParameterizedType(List.class, StatisticZoneDto.class), EmptySet.INSTANCE, "stats");
        this.doubleAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "percentFromPreviousConsumed");
        // Serves both date and previousDate; the dates stay as raw strings and are not parsed
        // here.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "date");
        this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "isFinalized");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List list = null;
        Double d = null;
        Double d2 = null;
        String str = null;
        String str2 = null;
        Double d3 = null;
        Boolean bool = null;
        // A key that appears twice keeps its last value; whatever a field adapter returns, null
        // included, is stored without checks.
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            switch (selectName) {
                case 0:
                    list = (List) this.statsAdapter.fromJson(reader);
                    continue;
                case 1:
                    d = (Double) this.doubleAdapter.fromJson(reader);
                    continue;
                case 2:
                    d2 = (Double) this.doubleAdapter.fromJson(reader);
                    continue;
                case 3:
                    str = (String) this.stringAdapter.fromJson(reader);
                    continue;
                case 4:
                    str2 = (String) this.stringAdapter.fromJson(reader);
                    continue;
                case 5:
                    d3 = (Double) this.doubleAdapter.fromJson(reader);
                    continue;
                case 6:
                    bool = (Boolean) this.booleanAdapter.fromJson(reader);
                    continue;
                // Unknown key: its name and full value are skipped so the loop lands on the next
                // key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                default:
            }
        }
        reader.endObject();
        // Keys that never appeared leave their field null; nothing is validated after the object
        // closes.
        return new StatisticMonthDto(list, d, d2, str, str2, d3, bool);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        StatisticMonthDto statisticMonthDto = (StatisticMonthDto) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        // A null month is refused before the writer is touched; null fields inside go to the
        // shared adapters unchanged.
        Objects.requireNonNull(statisticMonthDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("stats");
        this.statsAdapter.toJson(writer, statisticMonthDto.stats);
        writer.name("percentFromPreviousConsumed");
        this.doubleAdapter.toJson(writer, statisticMonthDto.percentFromPreviousConsumed);
        writer.name("percentFromPreviousPaid");
        this.doubleAdapter.toJson(writer, statisticMonthDto.percentFromPreviousPaid);
        writer.name("date");
        this.stringAdapter.toJson(writer, statisticMonthDto.date);
        writer.name("previousDate");
        this.stringAdapter.toJson(writer, statisticMonthDto.previousDate);
        writer.name("forecast");
        this.doubleAdapter.toJson(writer, statisticMonthDto.forecast);
        writer.name("isFinalized");
        this.booleanAdapter.toJson(writer, statisticMonthDto.isFinalized);
        writer.endObject();
    }

    /**
     * The count argument equals the label's length: 21 characters of prefix, 17 of class name and
     * 1 closing parenthesis make 39.
     */
    public final String toString() {
        return ComposeHashHelpers.buildString(39, "GeneratedJsonAdapter(StatisticMonthDto)", "toString(...)");
    }
}
