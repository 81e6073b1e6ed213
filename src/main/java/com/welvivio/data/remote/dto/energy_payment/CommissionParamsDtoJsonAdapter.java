/*
 * Moshi adapter that reads and writes CommissionParamsDto as a JSON object with the required
 * numeric keys percent and additional. A single primitive double adapter serves both fields.
 * fromJson accepts the keys in either order and skips unrecognized ones. It throws Moshi's
 * JsonDataException when either value is null or missing.
 */
package com.welvivio.data.remote.dto.energy_payment;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class CommissionParamsDtoJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options = JsonReader.Options.of("percent", "additional");
    public final JsonAdapter doubleAdapter;

    public CommissionParamsDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Looked up once under the name percent but reused for additional, since both are non-null
        // doubles.
        this.doubleAdapter = moshi.adapter(Double.TYPE, EmptySet.INSTANCE, "percent");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Double d = null;
        Double d2 = null;
        while (reader.hasNext()) {
            // Index 0 is percent and 1 is additional, following the order of the options.
            int s0 = reader.selectName(this.options);
            if (s0 != -1) {
                JsonAdapter jsonAdapter = this.doubleAdapter;
                if (s0 != 0) {
                    if (s0 == 1) {
                        d2 = (Double) jsonAdapter.fromJson(reader);
                        // Null check on the decoded value, so a JSON null for additional is
                        // reported by that name here.
                        if (d2 == null) {
                            throw Util.unexpectedNull("additional", "additional", reader);
                        }
                    }
                } else {
                    d = (Double) jsonAdapter.fromJson(reader);
                    if (d == null) {
                        throw Util.unexpectedNull("percent", "percent", reader);
                    }
                }
            } else {
                // For an unmatched key, selectName left the name unread, so both the name and the
                // value are skipped.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // percent is checked first, so {"additional":2} fails naming percent and {"percent":1}
        // fails naming additional.
        if (d == null) {
            throw Util.missingProperty("percent", "percent", reader);
        }
        double doubleValue = d;
        if (d2 != null) {
            return new CommissionParamsDto(doubleValue, d2);
        }
        throw Util.missingProperty("additional", "additional", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        CommissionParamsDto commissionParamsDto = (CommissionParamsDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (commissionParamsDto != null) {
            writer.beginObject();
            writer.name("percent");
            // Both fields are boxed to Double before they go through the shared adapter.
            Double d = Double.valueOf(commissionParamsDto.percent);
            JsonAdapter jsonAdapter = this.doubleAdapter;
            jsonAdapter.toJson(writer, d);
            writer.name("additional");
            jsonAdapter.toJson(writer, commissionParamsDto.additional);
            writer.endObject();
            return;
        }
        // A null DTO throws; use nullSafe() to write null values.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public final String toString() {
        return ComposeHashHelpers.buildString(41, "GeneratedJsonAdapter(CommissionParamsDto)", "toString(...)");
    }
}
