/*
 * Converts UsageAmountDto to and from a JSON object whose four keys, from, to, consumptions and
 * tariff, are all required and non-null. Child adapters from Moshi read the strings and the lists
 * of MeteringReadingDto and TariffB2cDetailsDto. fromJson checks each value as it is read and
 * again after the object closes. It then calls the constructor directly, since no property has a
 * default. toJson writes the four keys in the same order using the same adapters.
 */
package com.welvivio.data.remote.dto.fee;

import com.squareup.moshi.Types;

import com.welvivio.data.remote.dto.TariffB2cDetailsDto;
import com.welvivio.data.remote.dto.base.MeteringReadingDto;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


/**
 * Moshi JsonAdapter for {@link UsageAmountDto}.
 */
public final class UsageAmountDtoJsonAdapter extends JsonAdapter {
    /**
     * Positions 0–3 match the case labels in fromJson, so adding a key needs a new case and a new
     * check after the loop.
     */
    public final JsonReader.Options options;
    /**
     * Shared by from and to, which have the same type and the same null rule.
     */
    public final JsonAdapter stringAdapter;
    public final JsonAdapter consumptionsAdapter;
    public final JsonAdapter tariffAdapter;

    public UsageAmountDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        options = JsonReader.Options.of("from", "to", "consumptions", "tariff");
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "from");
        // The list types are built with Types.newParameterizedType so that Moshi resolves the
        // element adapter for each list.
        consumptionsAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, MeteringReadingDto.class),
                EmptySet.INSTANCE,
                "consumptions"
        );
        tariffAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, TariffB2cDetailsDto.class),
                EmptySet.INSTANCE,
                "tariff"
        );
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String from = null;
        String to = null;
        List consumptions = null;
        List tariff = null;

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Unknown keys and their values are skipped, so extra fields in the payload do not
                // fail the read.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                // A key present with JSON null fails here with unexpectedNull naming the key. A
                // repeated key overwrites the earlier value.
                case 0:
                    from = (String) stringAdapter.fromJson(reader);
                    if (from == null) {
                        throw Util.unexpectedNull("from", "from", reader);
                    }
                    break;
                case 1:
                    to = (String) stringAdapter.fromJson(reader);
                    if (to == null) {
                        throw Util.unexpectedNull("to", "to", reader);
                    }
                    break;
                case 2:
                    consumptions = (List) consumptionsAdapter.fromJson(reader);
                    if (consumptions == null) {
                        throw Util.unexpectedNull("consumptions", "consumptions", reader);
                    }
                    break;
                case 3:
                    tariff = (List) tariffAdapter.fromJson(reader);
                    if (tariff == null) {
                        throw Util.unexpectedNull("tariff", "tariff", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();

        // A value that is still null here means the key never appeared, and it is reported with
        // missingProperty. The checks run in parameter order, so {"to":"b"} reports from.
        if (from == null) {
            throw Util.missingProperty("from", "from", reader);
        }
        if (to == null) {
            throw Util.missingProperty("to", "to", reader);
        }
        if (consumptions == null) {
            throw Util.missingProperty("consumptions", "consumptions", reader);
        }
        if (tariff == null) {
            throw Util.missingProperty("tariff", "tariff", reader);
        }
        return new UsageAmountDto(from, to, consumptions, tariff);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        UsageAmountDto src = (UsageAmountDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null UsageAmountDto is rejected rather than written as JSON null.
        if (src == null) {
            throw new NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            );
        }
        writer.beginObject();
        writer.name("from");
        stringAdapter.toJson(writer, src.from);
        writer.name("to");
        stringAdapter.toJson(writer, src.to);
        writer.name("consumptions");
        consumptionsAdapter.toJson(writer, src.consumptions);
        writer.name("tariff");
        tariffAdapter.toJson(writer, src.tariff);
        writer.endObject();
    }

    @Override
    public String toString() {
        return ComposeHashHelpers.buildString(36, "GeneratedJsonAdapter(UsageAmountDto)", "toString(...)");
    }
}
