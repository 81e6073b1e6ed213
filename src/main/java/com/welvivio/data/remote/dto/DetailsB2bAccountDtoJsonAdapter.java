/*
 * Maps DetailsB2bAccountDto to and from JSON objects with the keys "tariff", "currentForecast" and
 * "meteringPointsCount", passing each value to an adapter obtained from Moshi in the constructor.
 * fromJson accepts keys in any order, skips unknown ones and keeps the last value of a repeated
 * key, then builds the object directly. Only the count is required. toJson writes all three keys
 * through the same adapters, nested nulls included.
 */
package com.welvivio.data.remote.dto;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class DetailsB2bAccountDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter forecastAdapter;
    public final JsonAdapter meteringPointsAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter tariffAdapter;

    public DetailsB2bAccountDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The index order 0 tariff, 1 currentForecast, 2 meteringPointsCount is what the branches
        // in fromJson test.
        JsonReader.Options ofStrings = JsonReader.Options.of("tariff", "currentForecast", "meteringPointsCount");
        this.options = ofStrings;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.tariffAdapter = moshi.adapter(TariffB2bDetailsDto.class, emptySet, "tariff");
        this.forecastAdapter = moshi.adapter(ForecastB2bDetailsDto.class, emptySet, "currentForecast");
        // Integer.TYPE asks for the adapter of primitive int, and its values come back boxed as
        // Integer.
        this.meteringPointsAdapter = moshi.adapter(Integer.TYPE, emptySet, "meteringPointsCount");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        TariffB2bDetailsDto tariffB2bDetailsDto = null;
        ForecastB2bDetailsDto forecastB2bDetailsDto = null;
        // The count is boxed so that null can mean the key was not seen; with a primitive int, a
        // missing count would look like 0.
        Integer num = null;
        while (reader.hasNext()) {
            int s0 = reader.selectName(this.options);
            if (s0 != -1) {
               if (s0 != 0) {
                   if (s0 == 1) {
                       // There is no null check here, so a null or absent forecast is kept as
                       // null.
                       forecastB2bDetailsDto = (ForecastB2bDetailsDto) this.forecastAdapter.fromJson(reader);
                   } else if (s0 == 2) {
                       num = (Integer) this.meteringPointsAdapter.fromJson(reader);
                        if (num == null) {
                            throw Util.unexpectedNull("meteringPointsCount", "meteringPointsCount", reader);
                        }
                   }
                } else {
                    // Index 0 lands here, and tariff may also be null.
                    tariffB2bDetailsDto = (TariffB2bDetailsDto) this.tariffAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (num != null) {
            return new DetailsB2bAccountDto(tariffB2bDetailsDto, forecastB2bDetailsDto, num.intValue());
        }
        // Reached only when meteringPointsCount never appeared in the object.
        throw Util.missingProperty("meteringPointsCount", "meteringPointsCount", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        DetailsB2bAccountDto detailsB2bAccountDto = (DetailsB2bAccountDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (detailsB2bAccountDto != null) {
            writer.beginObject();
            writer.name("tariff");
            this.tariffAdapter.toJson(writer, detailsB2bAccountDto.tariff);
            writer.name("currentForecast");
            this.forecastAdapter.toJson(writer, detailsB2bAccountDto.currentForecast);
            writer.name("meteringPointsCount");
            // The int field is boxed so it can pass through the generic adapter.
            this.meteringPointsAdapter.toJson(writer, Integer.valueOf(detailsB2bAccountDto.meteringPointsCount));
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return ComposeHashHelpers.buildString(42, "GeneratedJsonAdapter(DetailsB2bAccountDto)", "toString(...)");
    }
}
