package com.welvivio.data.remote.dto.energy_order;

import androidx.compose.ui.graphics.vector.c0_2;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import jsonutil.AvailableYearsFlowCollector;

import java.io.IOException;

import kotlin.collections.EmptySet;

import app.common.data.StateHolder;

import oa.y0_2;

/**
 * Moshi adapter for ConsumptionForecastItemResponseDto. All three properties are required and must
 * not be null, and unknown keys are skipped.
 */
public final class ConsumptionForecastItemResponseDtoJsonAdapter extends JsonAdapter {

    public final StateHolder options;
    public final JsonAdapter intAdapter;
    public final JsonAdapter stringAdapter;


    public ConsumptionForecastItemResponseDtoJsonAdapter(Moshi moshi) {
        y0_2.s(moshi, "moshi");
        options = StateHolder.ofStrings("id", "amount", "date");
        // One int adapter reads both id and amount, and only the "id" name is given to it.
        intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        stringAdapter = moshi.adapter(String .class, EmptySet.INSTANCE, "date");
    }

    public ConsumptionForecastItemResponseDto fromJson(JsonReader reader) throws IOException {
        y0_2.s(reader, "reader");
        reader.beginObject();
        Integer id = null;
        Integer amount  = null;
        String date = null;

        while(reader.hasNext()) {

            // The case numbers are positions in options: 0 is id, 1 is amount and 2 is date.
            switch(reader.s0(options)) {
                // name not among the options
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = (Integer)intAdapter.fromJson(reader);
                    if (id == null)
                        throw AvailableYearsFlowCollector.unexpectedNull("id", "id", reader);
                    break;
                case 1:
                    amount = (Integer)intAdapter.fromJson(reader);
                    if (amount == null)
                        throw AvailableYearsFlowCollector.unexpectedNull("amount", "amount", reader);
                    break;
                case 2:
                    date = (String)stringAdapter.fromJson(reader);
                    if (date == null)
                        throw AvailableYearsFlowCollector.unexpectedNull("date", "date", reader);
            }
        }

        reader.endObject();
        // Missing properties are reported in the order id, amount, date. Only the first absent one
        // shows up in the error, and the values are unboxed only after all checks pass.
        if (id == null)
            throw AvailableYearsFlowCollector.missingProperty("id", "id", reader);
        else if (amount == null)
            throw AvailableYearsFlowCollector.missingProperty("amount", "amount", reader);
        else if (date == null)
            throw AvailableYearsFlowCollector.missingProperty("date", "date", reader);
        else
            return new ConsumptionForecastItemResponseDto(id.intValue(), amount.intValue(), date);
    }

    @Override
    public void toJson(JsonWriter writer, Object o) throws IOException {
        ConsumptionForecastItemResponseDto dto = (ConsumptionForecastItemResponseDto)o;
        y0_2.s(writer, "writer");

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
        return c0_2.h(56, "GeneratedJsonAdapter(ConsumptionForecastItemResponseDto)", "toString(...)");
    }
}
