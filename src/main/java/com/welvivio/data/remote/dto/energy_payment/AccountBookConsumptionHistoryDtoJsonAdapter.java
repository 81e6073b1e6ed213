/*
 * Maps AccountBookConsumptionHistoryDto to and from a JSON object with keys zone and value, where
 * value feeds the consumption field. fromJson reads the keys in any order into locals, then
 * requires both before construction. toJson writes zone first, then value.
 */
package com.welvivio.data.remote.dto.energy_payment;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;


public final class AccountBookConsumptionHistoryDtoJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter doubleAdapter;


    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String zone = null;
        // Holds the parsed value key; boxed so that absence shows as null.
        Double value = null;

        while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch (index) {
                case 0:
                    zone = (String)stringAdapter.fromJson(reader);
                    if (zone == null) {
                        throw Util.unexpectedNull("zone", "zone", reader);
                    }
                    break;
                case 1:
                    value = (Double)doubleAdapter.fromJson(reader);
                    if (value == null) {
                        // Errors name the property value__ and the JSON key value; a JSON null for
                        // the amount stops parsing here.
                        throw Util.unexpectedNull("value__", "value", reader);
                    }
                    break;
                case -1:
                    reader.skipName();
                    // Other keys are skipped together with their values.
                    reader.skipValue();
            }
        }

        reader.endObject();
        // zone is checked before value, so the input {} reports zone.
        if (zone == null) {
            throw Util.missingProperty("zone", "zone", reader);
        } else if (value == null) {
            throw Util.missingProperty("value__", "value", reader);
        } else {
            // The boxed Double is unboxed into the double constructor parameter after both checks.
            return new AccountBookConsumptionHistoryDto(zone, value);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        AccountBookConsumptionHistoryDto dto = (AccountBookConsumptionHistoryDto)value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (dto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("zone");
            stringAdapter.toJson(writer, dto.zone);
            writer.name("value");
            // The consumption field is written under the key value, so the output reads back
            // through fromJson.
            doubleAdapter.toJson(writer, dto.consumption);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(AccountBookConsumptionHistoryDto)";
    }



    public AccountBookConsumptionHistoryDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Position 0 is zone and position 1 is value, matching the switch cases.
        this.options = JsonReader.Options.of("zone", "value");
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "zone");
        doubleAdapter = moshi.adapter(Double.TYPE, EmptySet.INSTANCE, "value");
    }
}
