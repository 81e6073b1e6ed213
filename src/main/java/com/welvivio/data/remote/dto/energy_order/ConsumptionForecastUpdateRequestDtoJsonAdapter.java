/*
 * Serializes ConsumptionForecastUpdateRequestDto as a JSON object with the required integer keys
 * id and amount, through one shared int adapter. fromJson fills boxed locals while it scans names
 * and skips unknown keys. It rejects explicit nulls immediately and missing keys after the object
 * closes. toJson writes id and then amount.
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


public final class ConsumptionForecastUpdateRequestDtoJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter intAdapter;


    public ConsumptionForecastUpdateRequestDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        options = JsonReader.Options.of("id", "amount");
        // This adapter is resolved with the id label but is reused for amount.
        intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
    }

    public ConsumptionForecastUpdateRequestDto fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // A null in these locals means the key has not appeared yet.
        Integer id = null;
        Integer amount  = null;

        while(reader.hasNext()) {

            // A -1 result leaves an unknown name unconsumed, hence skipName before skipValue; a
            // duplicated key overwrites the earlier read.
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
            }
        }

        reader.endObject();
        // id is checked before amount, so an empty object reports id as missing.
        if (id == null)
            throw Util.missingProperty("id", "id", reader);
        else if (amount == null)
            throw Util.missingProperty("amount", "amount", reader);
        else
            return new ConsumptionForecastUpdateRequestDto(id.intValue(), amount.intValue());
    }

    @Override
    public void toJson(JsonWriter writer, Object o) throws IOException {
        ConsumptionForecastUpdateRequestDto dto = (ConsumptionForecastUpdateRequestDto)o;
        Intrinsics.checkNotNullParameter(writer, "writer");

        // A null DTO throws instead of being written as JSON null.
        if (dto == null)
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        else {
            writer.beginObject();
            writer.name("id");
            intAdapter.toJson(writer, (dto.id));
            writer.name("amount");
            intAdapter.toJson(writer, (dto.amount));
            writer.endObject();
        }

    }

    @Override
    public String toString() {
        // The 57 equals the length of the label string.
        return ComposeHashHelpers.buildString(57, "GeneratedJsonAdapter(ConsumptionForecastUpdateRequestDto)", "toString(...)");
    }
}
