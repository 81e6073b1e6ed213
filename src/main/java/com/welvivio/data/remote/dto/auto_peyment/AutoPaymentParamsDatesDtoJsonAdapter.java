/*
 * Moshi JSON adapter for AutoPaymentParamsDatesDto. Both from and to are required non-null ints,
 * unknown keys are skipped, and a missing or null key throws. toJson writes from and then to.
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


public final class AutoPaymentParamsDatesDtoJsonAdapter extends JsonAdapter {
    /**
     * selectName returns 0 for from and 1 for to. Any other key gives -1 and is skipped.
     */
    public final JsonReader.Options fieldNames = JsonReader.Options.of("from", "to");
    public final JsonAdapter intAdapter;

    public AutoPaymentParamsDatesDtoJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        Class intClass = int.class;
        EmptySet table;
        table = EmptySet.INSTANCE;
        // A single int adapter reads and writes both keys. The name argument only labels the
        // lookup.
        this.intAdapter = moshi.adapter(intClass, table, "from");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Held as boxed Integer so that null can mean the key has not been seen yet.
        Integer from = null;
        Integer to = null;
        while (reader.hasNext()) {
            int s0 = reader.selectName(this.fieldNames);
            if (s0 != -1) {
                if (s0 != 0) {
                    if (s0 == 1) {
                        to = (Integer) this.intAdapter.fromJson(reader);
                        // An explicit JSON null fails here while reading, which is distinct from a
                        // missing key.
                        if (to == null) {
                            throw Util.unexpectedNull("to", "to", reader);
                        }
                    }
                } else {
                    from = (Integer) this.intAdapter.fromJson(reader);
                    if (from == null) {
                        throw Util.unexpectedNull("from", "from", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // from is checked before to, so an empty object {} is reported as missing from.
        if (from == null) {
            throw Util.missingProperty("from", "from", reader);
        }
        int intValue = from.intValue();
        if (to != null) {
            return new AutoPaymentParamsDatesDto(intValue, to.intValue());
        }
        throw Util.missingProperty("to", "to", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        AutoPaymentParamsDatesDto autoPaymentParamsDatesDto = (AutoPaymentParamsDatesDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (autoPaymentParamsDatesDto == null) {
            // A null DTO throws instead of being written as JSON null; wrap with nullSafe() to
            // allow it.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("from");
        // The ints are boxed only to pass through the generic adapter.
        this.intAdapter.toJson(writer, Integer.valueOf(autoPaymentParamsDatesDto.from));
        writer.name("to");
        this.intAdapter.toJson(writer, Integer.valueOf(autoPaymentParamsDatesDto.to));
        writer.endObject();
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(47, "GeneratedJsonAdapter(AutoPaymentParamsDatesDto)", "toString(...)");
    }
}
