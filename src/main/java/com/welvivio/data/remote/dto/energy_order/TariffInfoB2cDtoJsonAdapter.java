/*
 * Moshi adapter between TariffInfoB2cDto and a JSON object with the keys currentTariff and
 * subTariffs. Decoding of the nested object and of the list elements is delegated to adapters that
 * the constructor resolves from Moshi once. fromJson rejects either key when it is null or absent,
 * so every parsed instance has both fields set. toJson writes the two keys in a fixed order.
 */
package com.welvivio.data.remote.dto.energy_order;

import com.squareup.moshi.Types;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class TariffInfoB2cDtoJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter currentTariffAdapter;
    public final JsonAdapter subTariffsAdapter;

    public TariffInfoB2cDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("currentTariff", "subTariffs");
        this.currentTariffAdapter = moshi.adapter(BaseTariffInfoB2cDto.class, EmptySet.INSTANCE, "currentTariff");
        // Types.newParameterizedType builds List<BaseTariffInfoB2cDto>, so each element goes
        // through Moshi's adapter for that class.
        this.subTariffsAdapter = moshi.adapter(Types.newParameterizedType(List.class, BaseTariffInfoB2cDto.class), EmptySet.INSTANCE, "subTariffs");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        BaseTariffInfoB2cDto currentTariff = null;
        reader.beginObject();
        List subTariffs = null;
        // The outer loop never repeats, because once the inner loop drains the keys its body ends
        // in a return or a throw.
        while(true) {
            while(reader.hasNext()) {
                int index = reader.selectName(this.options);
                // Unknown names are skipped together with their values.
                if(index == -1) {
                    reader.skipName();
                    reader.skipValue();
                }
                else if(index != 0) {
                    if(index != 1) {
                        continue;
                    }

                    // A repeated key overwrites the earlier value. An explicit null list fails
                    // immediately, while an empty list [] is accepted.
                    subTariffs = (List)this.subTariffsAdapter.fromJson(reader);
                    if(subTariffs == null) {
                        throw Util.unexpectedNull("subTariffs", "subTariffs", reader);
                    }
                }
                else {
                    currentTariff = (BaseTariffInfoB2cDto)this.currentTariffAdapter.fromJson(reader);
                    if(currentTariff == null) {
                        throw Util.unexpectedNull("currentTariff", "currentTariff", reader);
                    }
                }
            }

            reader.endObject();
            // Absent keys are reported here as missing properties, which is a different error from
            // the explicit-null errors inside the loop.
            if(currentTariff == null) {
                throw Util.missingProperty("currentTariff", "currentTariff", reader);
            }
            if(subTariffs == null) {
                throw Util.missingProperty("subTariffs", "subTariffs", reader);
            }
            return new TariffInfoB2cDto(currentTariff, subTariffs);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null records are refused, so use nullSafe() for nullable values.
        if(((TariffInfoB2cDto)value_) == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("currentTariff");
        this.currentTariffAdapter.toJson(writer, ((TariffInfoB2cDto)value_).currentTariff);
        writer.name("subTariffs");
        this.subTariffsAdapter.toJson(writer, ((TariffInfoB2cDto)value_).subTariffs);
        writer.endObject();
    }

    @Override
    public String toString() {
        // 38 equals the length of the label string.
        return ComposeHashHelpers.buildString(38, "GeneratedJsonAdapter(TariffInfoB2cDto)", "toString(...)");
    }
}
