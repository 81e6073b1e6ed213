package com.welvivio.data.remote.dto;

import androidx.compose.ui.graphics.vector.c0_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import jsonutil.Util;

import kotlin.collections.EmptySet;

import app.common.data.StateHolder;

import checks.Intrinsics;

/**
 * Adapter for DetailsB2bAccountDto. Only meteringPointsCount is required. tariff and
 * currentForecast may be null or absent.
 */
public final class DetailsB2bAccountDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter forecastAdapter;
    public final JsonAdapter meteringPointsAdapter;
    public final StateHolder options;
    public final JsonAdapter tariffAdapter;

    public DetailsB2bAccountDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        StateHolder ofStrings = StateHolder.ofStrings("tariff", "currentForecast", "meteringPointsCount");
        this.options = ofStrings;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.tariffAdapter = moshi.adapter(TariffB2bDetailsDto.class, emptySet, "tariff");
        this.forecastAdapter = moshi.adapter(ForecastB2bDetailsDto.class, emptySet, "currentForecast");
        this.meteringPointsAdapter = moshi.adapter(Integer.TYPE, emptySet, "meteringPointsCount");
    }

    @Override
    public Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.d();
        TariffB2bDetailsDto tariffB2bDetailsDto = null;
        ForecastB2bDetailsDto forecastB2bDetailsDto = null;
        // Boxed so that null can mean "key not seen yet". The DTO itself takes a primitive int.
        Integer num = null;
        while (reader.x()) {
            int s0 = reader.s0(this.options);
            if (s0 != -1) {
               if (s0 != 0) {
                   if (s0 == 1) {
                       forecastB2bDetailsDto = (ForecastB2bDetailsDto) this.forecastAdapter.fromJson(reader);
                   } else if (s0 == 2) {
                       num = (Integer) this.meteringPointsAdapter.fromJson(reader);
                        // A JSON null for the count is rejected, since a primitive int cannot hold
                        // it.
                        if (num == null) {
                            throw Util.unexpectedNull("meteringPointsCount", "meteringPointsCount", reader);
                        }
                   }
                } else {
                    tariffB2bDetailsDto = (TariffB2bDetailsDto) this.tariffAdapter.fromJson(reader);
                }
            } else {
                reader.t0();
                reader.u0();
            }
        }
        reader.o();
        // An absent count has no default here, so the parse fails instead of falling back to 0.
        if (num != null) {
            return new DetailsB2bAccountDto(tariffB2bDetailsDto, forecastB2bDetailsDto, num.intValue());
        }
        throw Util.missingProperty("meteringPointsCount", "meteringPointsCount", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) {
        DetailsB2bAccountDto detailsB2bAccountDto = (DetailsB2bAccountDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (detailsB2bAccountDto != null) {
            writer.d();
            writer.t("tariff");
            this.tariffAdapter.toJson(writer, detailsB2bAccountDto.tariff);
            writer.t("currentForecast");
            this.forecastAdapter.toJson(writer, detailsB2bAccountDto.currentForecast);
            writer.t("meteringPointsCount");
            // Boxed only to pass through the generic adapter. The value is never null.
            this.meteringPointsAdapter.toJson(writer, Integer.valueOf(detailsB2bAccountDto.meteringPointsCount));
            writer.g();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return c0_2.h(42, "GeneratedJsonAdapter(DetailsB2bAccountDto)", "toString(...)");
    }
}
