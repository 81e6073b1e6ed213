/*
 * Reads and writes a TariffB2cDetailsDto as a JSON object with the members "price" and "zone",
 * using Moshi's double and String adapters. fromJson stores each matched member and skips unknown
 * ones. After the object closes, it requires both members to be present and non-null, and toJson
 * writes price first, then zone.
 */
package com.welvivio.data.remote.dto;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class TariffB2cDetailsDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter doubleAdapter;
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"price", "zone"});
    public final JsonAdapter stringAdapter;

    public TariffB2cDetailsDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet emptySet = EmptySet.INSTANCE;
        // Double.TYPE asks for the primitive double adapter, whose values come back boxed as
        // Double.
        this.doubleAdapter = moshi.adapter(Double.TYPE, emptySet, "price");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "zone");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // price is held as a boxed Double so that null marks an absent price, distinct from 0.0.
        Double price = null;
        String zone = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // An explicit null for zone fails immediately with an unexpected-null error,
                    // while an omitted zone fails later as a missing property.
                    if (index == 1 && (zone = (String) this.stringAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("zone", "zone", reader);
                    }
                } else if ((price = (Double) this.doubleAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("price", "price", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // price is checked before zone, so an empty object {} reports price as the missing member.
        if (price == null) {
            throw Util.missingProperty("price", "price", reader);
        }
        double doubleValue = price.doubleValue();
        if (zone != null) {
            return new TariffB2cDetailsDto(doubleValue, zone);
        }
        throw Util.missingProperty("zone", "zone", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        TariffB2cDetailsDto tariffB2cDetailsDto = (TariffB2cDetailsDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null DTO is rejected instead of being written as JSON null.
        if (tariffB2cDetailsDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("price");
        // Double.valueOf boxes the primitive field so it can pass through the object-typed toJson.
        this.doubleAdapter.toJson(writer, Double.valueOf(tariffB2cDetailsDto.price));
        writer.name("zone");
        this.stringAdapter.toJson(writer, tariffB2cDetailsDto.zone);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(41, "GeneratedJsonAdapter(TariffB2cDetailsDto)", "toString(...)");
    }
}
