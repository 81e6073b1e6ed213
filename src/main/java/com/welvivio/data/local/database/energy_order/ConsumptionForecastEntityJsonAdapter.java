/*
 * Moshi adapter for ConsumptionForecastEntity, mapping the JSON keys "id", "amount" and "date".
 * One int adapter serves both numeric fields. fromJson accepts the keys in any order, ignores
 * unknown keys, and requires all three keys to be present and non-null. toJson always writes the
 * three keys in the fixed order id, amount, date.
 */
package com.welvivio.data.local.database.energy_order;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.util.Collections;


import kotlin.jvm.internal.Intrinsics;

public final class ConsumptionForecastEntityJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("id", "amount", "date");
    public final JsonAdapter intAdapter;
    public final JsonAdapter dateAdapter;

    public ConsumptionForecastEntityJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Integer.TYPE asks for the primitive int adapter. "id" is only the name used in error
        // messages, and the same adapter is reused for amount.
        this.intAdapter = moshi.adapter(Integer.TYPE, Collections.emptySet(), "id");
        this.dateAdapter = moshi.adapter(String.class, Collections.emptySet(), "date");
    }

    @Override
    public Object fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer id_ = null;
        Integer amount_ = null;
        String date_ = null;
        // Boxed Integer locals start as null so that "never seen" can be told apart from a real 0
        // after the loop.
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            switch (index) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id_ = (Integer) intAdapter.fromJson(reader);
                    if (id_ == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    // This reuses intAdapter, so a non-integer amount fails the same way a bad id
                    // would.
                    amount_ = (Integer) intAdapter.fromJson(reader);
                    if (amount_ == null) {
                        throw Util.unexpectedNull("amount", "amount", reader);
                    }
                    break;
                case 2:
                    date_ = (String) dateAdapter.fromJson(reader);
                    if (date_ == null) {
                        throw Util.unexpectedNull("date", "date", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        if (id_ == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        // Unboxing is safe only after the null check above. Moving it earlier would turn a missing
        // id into a NullPointerException instead of Moshi's missing-property error.
        int id_Unbox1 = id_;
        if (amount_ == null) {
            throw Util.missingProperty("amount", "amount", reader);
        }
        int amount_Unbox1 = amount_;
        if (date_ == null) {
            throw Util.missingProperty("date", "date", reader);
        }
        // By this point every field has been checked, so the constructor's own check on date
        // cannot fail.
        return new ConsumptionForecastEntity(id_Unbox1, amount_Unbox1, date_);
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws java.io.IOException {
        ConsumptionForecastEntity consumptionForecastEntity = (ConsumptionForecastEntity) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (consumptionForecastEntity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        // The int field is autoboxed to Integer for the untyped adapter call.
        intAdapter.toJson(writer, consumptionForecastEntity.id);
        writer.name("amount");
        intAdapter.toJson(writer, consumptionForecastEntity.amount);
        writer.name("date");
        dateAdapter.toJson(writer, consumptionForecastEntity.date);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ConsumptionForecastEntity)";
    }
}
