/*
 * Converts PriceTariffInfoB2cDto to and from JSON with Moshi. The constructor fixes a four-name
 * options table and one delegate per field type. fromJson collects values into boxed locals while
 * it walks the object's keys, then requires base and tariff before it builds the DTO. toJson
 * writes all four keys in table order.
 */
package com.welvivio.data.remote.dto.energy_order;

import com.squareup.moshi.Types;

import com.welvivio.data.remote.dto.TariffB2cDetailsDto;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class PriceTariffInfoB2cDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter nullableStringAdapter;
    /**
     * Requested with Double.TYPE, the primitive type, but its results are still held as a boxed
     * Double while reading.
     */
    public final JsonAdapter doubleAdapter;
    public final JsonAdapter listOfTariffB2cDetailsDtoAdapter;
    public final JsonAdapter booleanAdapter;
    public final JsonReader.Options options;

    public PriceTariffInfoB2cDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("name", "base", "tariff", "forAllVolume");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "name");
        this.doubleAdapter = moshi.adapter(Double.TYPE, emptySet, "base");
        // Builds the List<TariffB2cDetailsDto> type, so Moshi decodes each array element as a
        // TariffB2cDetailsDto.
        this.listOfTariffB2cDetailsDtoAdapter = moshi.adapter(Types.newParameterizedType(List.class, TariffB2cDetailsDto.class), emptySet, "tariff");
        this.booleanAdapter = moshi.adapter(Boolean.class, emptySet, "forAllVolume");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        String name = null;
        List tariff = null;
        // base is boxed here, unlike in the DTO, so that null can mean the key never appeared.
        // tariff likewise stays null until it is read.
        Double base = null;
        Boolean forAllVolume = null;

        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // The nested ifs dispatch on the index: -1 skips an unknown key and its value, 0 is
            // name, 1 is base, 2 is tariff and 3 is forAllVolume. A repeated key overwrites the
            // earlier value.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                forAllVolume = (Boolean) this.booleanAdapter.fromJson(reader);
                            }
                        } else {
                            // An empty array is accepted; only a JSON null is rejected at once.
                            tariff = (List) this.listOfTariffB2cDetailsDtoAdapter.fromJson(reader);
                            if (tariff == null) {
                                throw Util.unexpectedNull("tariff", "tariff", reader);
                            }
                        }
                    } else {
                        // A JSON null for base fails here; a missing base fails after the loop.
                        base = (Double) this.doubleAdapter.fromJson(reader);
                        if (base == null) {
                            throw Util.unexpectedNull("base", "base", reader);
                        }
                    }
                } else {
                    name = (String) this.nullableStringAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();

        // base is checked and unboxed before tariff is checked. An object missing both, such as
        // {"name":"x"}, therefore fails with base reported missing.
        if (base == null) {
            throw Util.missingProperty("base", "base", reader);
        }
        double baseValue = base.doubleValue();

        if (tariff == null) {
            throw Util.missingProperty("tariff", "tariff", reader);
        }
        // name and forAllVolume are passed through as read, and each is null when its key was
        // absent.
        return new PriceTariffInfoB2cDto(name, baseValue, tariff, forAllVolume);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        PriceTariffInfoB2cDto priceTariffInfoB2cDto = (PriceTariffInfoB2cDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (priceTariffInfoB2cDto == null) {
            // A null value passes the cast above and is rejected here instead of being written.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("name");
        this.nullableStringAdapter.toJson(writer, priceTariffInfoB2cDto.name);
        writer.name("base");
        // The primitive base is boxed so that it can go through the generic delegate.
        this.doubleAdapter.toJson(writer, Double.valueOf(priceTariffInfoB2cDto.base));
        writer.name("tariff");
        this.listOfTariffB2cDetailsDtoAdapter.toJson(writer, priceTariffInfoB2cDto.tariff);
        writer.name("forAllVolume");
        this.booleanAdapter.toJson(writer, priceTariffInfoB2cDto.forAllVolume);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(43, "GeneratedJsonAdapter(PriceTariffInfoB2cDto)", "toString(...)");
    }
}
