/*
 * Converts DetailsB2cAccountDto to and from JSON objects keyed "tariff", "address" and
 * "specialName". The tariff list goes through an adapter for List<TariffB2cDetailsDto> built with
 * Types.newParameterizedType, while the two string fields share one String adapter. fromJson
 * requires tariff to be present and non-null and lets both strings be absent or null. toJson
 * writes all three keys in that order.
 */
package com.welvivio.data.remote.dto;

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


public final class DetailsB2cAccountDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter addressAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter tariffAdapter;

    public DetailsB2cAccountDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options ofStrings = JsonReader.Options.of("tariff", "address", "specialName");
        this.options = ofStrings;
        EmptySet emptySet = EmptySet.INSTANCE;
        // newParameterizedType keeps the element type, so each list item is parsed with the
        // adapter for TariffB2cDetailsDto rather than as a generic map.
        this.tariffAdapter = moshi.adapter(Types.newParameterizedType(List.class, TariffB2cDetailsDto.class), emptySet, "tariff");
        this.addressAdapter = moshi.adapter(String.class, emptySet, "address");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List list = null;
        String str = null;
        String str2 = null;
        while (reader.hasNext()) {
            int s0 = reader.selectName(this.options);
            if (s0 != -1) {
               if (s0 != 0) {
                   if (s0 == 1) {
                       str = (String) this.addressAdapter.fromJson(reader);
                   } else if (s0 == 2) {
                       // specialName reuses addressAdapter because both fields are nullable
                       // Strings.
                       str2 = (String) this.addressAdapter.fromJson(reader);
                    }
                } else {
                    list = (List) this.tariffAdapter.fromJson(reader);
                    // A JSON null for tariff fails here with unexpectedNull, while an absent key
                    // fails after the loop with missingProperty.
                    if (list == null) {
                        throw Util.unexpectedNull("tariff", "tariff", reader);
                    }
                }
            } else {
                // Unknown keys are skipped together with their values.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (list != null) {
            return new DetailsB2cAccountDto(list, str, str2);
        }
        throw Util.missingProperty("tariff", "tariff", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        DetailsB2cAccountDto detailsB2cAccountDto = (DetailsB2cAccountDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (detailsB2cAccountDto != null) {
            writer.beginObject();
            writer.name("tariff");
            this.tariffAdapter.toJson(writer, detailsB2cAccountDto.tariff);
            writer.name("address");
            this.addressAdapter.toJson(writer, detailsB2cAccountDto.address);
            writer.name("specialName");
            this.addressAdapter.toJson(writer, detailsB2cAccountDto.specialName);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return ComposeHashHelpers.buildString(42, "GeneratedJsonAdapter(DetailsB2cAccountDto)", "toString(...)");
    }
}
