/*
 * Maps ConsumptionForecastItemResponseDto to and from a JSON object with the required keys id,
 * amount and date. One int adapter is shared by the two numeric fields, and one string adapter
 * handles the date. fromJson scans names into nullable locals, skips unknown keys and rejects
 * explicit nulls where they are read. Once the object closes, it throws for the first missing key
 * before building the DTO. toJson writes the three keys in the same fixed order.
 */
package com.welvivio.data.remote.dto.energy_order;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class ConsumptionForecastItemResponseDtoJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter intAdapter;
    public final JsonAdapter stringAdapter;


    public ConsumptionForecastItemResponseDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Indices 0, 1 and 2 correspond to the switch cases in fromJson.
        options = JsonReader.Options.of("id", "amount", "date");
        intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        stringAdapter = moshi.adapter(String .class, EmptySet.INSTANCE, "date");
    }

    public ConsumptionForecastItemResponseDto fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed locals let null stand for a key not yet read; they are unboxed only after the
        // presence checks.
        Integer id = null;
        Integer amount  = null;
        String date = null;

        while(reader.hasNext()) {

            // An unmatched name comes back as -1 and is not consumed, so the name and then its
            // value are skipped; a repeated key keeps its last value.
            switch(reader.selectName(options)) {
                // name not among the options
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = (Integer)intAdapter.fromJson(reader);
                    if (id == null)
                        throw Util.unexpectedNull("id", "id", reader);
                    break;
                case 1:
                    amount = (Integer)intAdapter.fromJson(reader);
                    if (amount == null)
                        throw Util.unexpectedNull("amount", "amount", reader);
                    break;
                case 2:
                    date = (String)stringAdapter.fromJson(reader);
                    if (date == null)
                        throw Util.unexpectedNull("date", "date", reader);
            }
        }

        reader.endObject();
        // Runs after endObject and throws on the first absent key in the order id, amount, date;
        // for example, an object holding only date reports id.
        if (id == null)
            throw Util.missingProperty("id", "id", reader);
        else if (amount == null)
            throw Util.missingProperty("amount", "amount", reader);
        else if (date == null)
            throw Util.missingProperty("date", "date", reader);
        else
            return new ConsumptionForecastItemResponseDto(id.intValue(), amount.intValue(), date);
    }

    @Override
    public void toJson(JsonWriter writer, Object o) throws IOException {
        ConsumptionForecastItemResponseDto dto = (ConsumptionForecastItemResponseDto)o;
        Intrinsics.checkNotNullParameter(writer, "writer");

        // A null input throws instead of being written as JSON null.
        if (dto == null)
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        else {
            writer.beginObject();
            writer.name("id");
            intAdapter.toJson(writer, (dto.id));
            writer.name("amount");
            intAdapter.toJson(writer, (dto.amount));
            writer.name("date");
            stringAdapter.toJson(writer, dto.date);
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // The 56 matches the character count of the label.
        return ComposeHashHelpers.buildString(56, "GeneratedJsonAdapter(ConsumptionForecastItemResponseDto)", "toString(...)");
    }
}
