/*
 * Moshi JSON adapter for AutoPaymentParamsLimitDto. Both maximal and minimal are required non-null
 * ints, and unknown keys are skipped. toJson writes maximal and then minimal.
 */
package com.welvivio.data.remote.dto.auto_peyment;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class AutoPaymentParamsLimitDtoJsonAdapter extends JsonAdapter {
    /**
     * selectName returns 0 for maximal and 1 for minimal. Any other key gives -1.
     */
    public final JsonReader.Options fieldNames = JsonReader.Options.of("maximal", "minimal");
    public final JsonAdapter intAdapter;

    public AutoPaymentParamsLimitDtoJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        Class intClass = int.class;
        EmptySet table;
        table = EmptySet.INSTANCE;
        // A single int adapter serves both keys; the name passed in only labels the lookup.
        this.intAdapter = moshi.adapter(intClass, table, "maximal");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer maximal = null;
        Integer minimal = null;
        // Keys may appear in either order, and if one repeats, the last value is kept.
        while (reader.hasNext()) {
            int s0 = reader.selectName(this.fieldNames);
            if (s0 != -1) {
                if (s0 != 0) {
                    if (s0 == 1) {
                        minimal = (Integer) this.intAdapter.fromJson(reader);
                        if (minimal == null) {
                            // A present-but-null value fails immediately. An absent key fails only
                            // after endObject.
                            throw Util.unexpectedNull("minimal", "minimal", reader);
                        }
                    }
                } else {
                    maximal = (Integer) this.intAdapter.fromJson(reader);
                    if (maximal == null) {
                        throw Util.unexpectedNull("maximal", "maximal", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // maximal is checked first, so {"minimal":5} reports maximal as missing, and {} also
        // reports maximal.
        if (maximal == null) {
            throw Util.missingProperty("maximal", "maximal", reader);
        }
        int intValue = maximal.intValue();
        if (minimal != null) {
            return new AutoPaymentParamsLimitDto(intValue, minimal.intValue());
        }
        throw Util.missingProperty("minimal", "minimal", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        AutoPaymentParamsLimitDto autoPaymentParamsLimitDto = (AutoPaymentParamsLimitDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null DTO throws instead of being written as JSON null; wrap with nullSafe() to allow
        // it.
        if (autoPaymentParamsLimitDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("maximal");
        // The ints are boxed to pass through the generic int adapter.
        this.intAdapter.toJson(writer, Integer.valueOf(autoPaymentParamsLimitDto.maximal));
        writer.name("minimal");
        this.intAdapter.toJson(writer, Integer.valueOf(autoPaymentParamsLimitDto.minimal));
        writer.endObject();
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(47, "GeneratedJsonAdapter(AutoPaymentParamsLimitDto)", "toString(...)");
    }
}
