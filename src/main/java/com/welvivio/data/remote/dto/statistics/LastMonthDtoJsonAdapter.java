/*
 * Converts LastMonthDto to and from a JSON object with the keys accountId, applicationType and
 * lastMonth. The constructor asks Moshi once for one adapter per property, and fromJson and toJson
 * hand each value to it, so the nested month is read or written by the StatisticMonthDto adapter.
 * All three keys are required when reading, and writing emits them in that same order.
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


public final class LastMonthDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter accountIdAdapter;
    public final JsonAdapter applicationTypeAdapter;
    public final JsonAdapter lastMonthAdapter;
    /**
     * Name table for selectName: its order fixes the indexes 0, 1 and 2 that fromJson branches on,
     * so reordering the names means changing the branches too.
     */
    public final JsonReader.Options options;

    public LastMonthDtoJsonAdapter(Moshi moshi) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("accountId", "applicationType", "lastMonth");
        this.accountIdAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "accountId");
        this.applicationTypeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "applicationType");
        this.lastMonthAdapter = moshi.adapter(StatisticMonthDto.class, EmptySet.INSTANCE, "lastMonth");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed locals start as null to mean "not seen yet", which lets a real accountId of 0 be
        // told apart from a missing one.
        Integer num = null;
        String str = null;
        StatisticMonthDto statisticMonthDto = null;
        // Keys may arrive in any order, and a repeated key overwrites the earlier value; a null
        // returned by any of the three field adapters throws unexpectedNull at once.
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName == 2 && (statisticMonthDto = (StatisticMonthDto) this.lastMonthAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("lastMonth", "lastMonth", reader);
                        }
                    } else if ((str = (String) this.applicationTypeAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("applicationType", "applicationType", reader);
                    }
                } else if ((num = (Integer) this.accountIdAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("accountId", "accountId", reader);
                }
            } else {
                // Unknown key (index -1): the name and its whole value, nested objects included,
                // are skipped so the loop stays on the next name.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checks run after the object closes, in the order accountId, applicationType, lastMonth;
        // for example {"accountId": 5} fails with missingProperty on applicationType.
        if (num == null) {
            throw Util.missingProperty("accountId", "accountId", reader);
        } else if (str == null) {
            throw Util.missingProperty("applicationType", "applicationType", reader);
        } else if (statisticMonthDto != null) {
            return new LastMonthDto(num.intValue(), str, statisticMonthDto);
        } else {
            throw Util.missingProperty("lastMonth", "lastMonth", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        LastMonthDto lastMonthDto = (LastMonthDto) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is refused before anything reaches the writer.
        Objects.requireNonNull(lastMonthDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("accountId");
        this.accountIdAdapter.toJson(writer, Integer.valueOf(lastMonthDto.accountId));
        writer.name("applicationType");
        this.applicationTypeAdapter.toJson(writer, lastMonthDto.applicationType);
        writer.name("lastMonth");
        this.lastMonthAdapter.toJson(writer, lastMonthDto.lastMonth);
        writer.endObject();
    }

    public final String toString() {
        return ComposeHashHelpers.buildString(34, "GeneratedJsonAdapter(LastMonthDto)", "toString(...)");
    }
}
