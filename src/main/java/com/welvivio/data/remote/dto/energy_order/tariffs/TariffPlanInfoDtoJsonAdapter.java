/*
 * Reads and writes TariffPlanInfoDto as a JSON object with keys shippingDate,
 * shippingMonthChangeDay and tariffPlans. The constructor builds the name table and the delegate
 * adapters once. fromJson matches each key against the table, hands the value to a delegate, and
 * after the object closes checks that every field was seen before it builds the DTO. toJson writes
 * the same three keys in fixed order through the same delegates.
 */
package com.welvivio.data.remote.dto.energy_order.tariffs;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;


public final class TariffPlanInfoDtoJsonAdapter extends JsonAdapter {

    /**
     * Name table whose positions 0, 1 and 2 are the case labels in fromJson, so the order of these
     * names and the order of the cases must change together.
     */
    public final JsonReader.Options options;
    /**
     * Shared by both string fields; fromJson turns any null it returns into an error.
     */
    public final JsonAdapter nullableStringAdapter;
    public final JsonAdapter listAdapter;

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        String shippingDate = null;
        String shippingMonthChangeDay = null;
        // Holds the parsed value of the tariffPlans key.
        List tariffCards = null;

        // A key that appears twice is read twice, and the later value wins.
        while(reader.hasNext()) {
            // Returns the key's position in options, or -1 for a key not in the table.
            int index = reader.selectName(this.options);
            switch (index) {
                case 0:
                    shippingDate = (String)nullableStringAdapter.fromJson(reader);
                    // An explicit JSON null for this key throws here with the field name, rather
                    // than waiting for the missing-property check.
                    if (shippingDate == null) {
                        throw Util.unexpectedNull("shippingDate", "shippingDate", reader);
                    }
                    break;
                case 1:
                    shippingMonthChangeDay = (String)nullableStringAdapter.fromJson(reader);
                    if (shippingMonthChangeDay == null) {
                        throw Util.unexpectedNull("shippingMonthChangeDay", "shippingMonthChangeDay", reader);
                    }
                    break;
                case 2:
                    tariffCards = (List) listAdapter.fromJson(reader);
                    if (tariffCards == null) {
                        throw Util.unexpectedNull("tariffPlans", "tariffPlans", reader);
                    }
                    break;
                case -1:
                    // Unknown keys and their values, including nested objects, are skipped, so
                    // extra fields do not fail parsing.
                    reader.skipName();
                    reader.skipValue();
            }
        }

        reader.endObject();

        // Reached only after the object is consumed; a key absent from the JSON leaves its local
        // null, and the first absent field in this order is the one reported. For example,
        // {"tariffPlans":[]} fails on shippingDate, even though shippingMonthChangeDay is also
        // absent.
        if(shippingDate == null) {
            throw Util.missingProperty("shippingDate", "shippingDate", reader);
        }
        if(shippingMonthChangeDay == null) {
            throw Util.missingProperty("shippingMonthChangeDay", "shippingMonthChangeDay", reader);
        }
        if (tariffCards == null) {
            throw Util.missingProperty("tariffPlans", "tariffPlans", reader);
        }

        return new TariffPlanInfoDto(shippingDate, shippingMonthChangeDay, tariffCards);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        TariffPlanInfoDto dto = (TariffPlanInfoDto)value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected rather than written as JSON null; nullable values need the
        // nullSafe wrapper named in the message.
        if (dto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // Keys are written in this fixed order, whatever order they were read in.
            writer.beginObject();
            writer.name("shippingDate");
            nullableStringAdapter.toJson(writer, dto.shippingDate);
            writer.name("shippingMonthChangeDay");
            nullableStringAdapter.toJson(writer, dto.shippingMonthChangeDay);
            writer.name("tariffPlans");
            listAdapter.toJson(writer, dto.tariffPlans);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(TariffPlanInfoDto)";
    }



    public TariffPlanInfoDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("shippingDate", "shippingMonthChangeDay", "tariffPlans");
        // The last argument names the field for Moshi's error reporting; no qualifier annotations
        // are requested.
        nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "shippingDate");
        // Requests an adapter for List<TariffPlanDto>, so element parsing goes to whatever adapter
        // Moshi has for TariffPlanDto.
        listAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, TariffPlanDto.class),
                EmptySet.INSTANCE,
                "tariffPlans");
    }
}
