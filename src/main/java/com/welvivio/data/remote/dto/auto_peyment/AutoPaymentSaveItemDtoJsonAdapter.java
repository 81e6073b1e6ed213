/*
 * Converts AutoPaymentSaveItemDto to and from a JSON object whose only recognised key is id, using
 * a single primitive int adapter obtained from Moshi in the constructor. fromJson skips every
 * other key and requires id to appear with a non-null value. toJson writes only that key.
 */
package com.welvivio.data.remote.dto.auto_peyment;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class AutoPaymentSaveItemDtoJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("id");
    public final JsonAdapter idAdapter;

    public AutoPaymentSaveItemDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.idAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer num = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                // Only index 0 exists. The assignment and the null check share one condition, so a
                // JSON null for id throws immediately.
                if (selectName == 0 && (num = (Integer) this.idAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("id", "id", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // For example, {"id": 7, "extra": true} yields id 7, while {} throws the missing-property
        // error for id.
        if (num != null) {
            return new AutoPaymentSaveItemDto(num.intValue());
        }
        throw Util.missingProperty("id", "id", reader);
    }

    @Override
    public final void toJson(JsonWriter regionsFlowCollector, Object obj) throws IOException {
        AutoPaymentSaveItemDto autoPaymentSaveItemDto = (AutoPaymentSaveItemDto) obj;
        Intrinsics.checkNotNullParameter(regionsFlowCollector, "writer");
        if (autoPaymentSaveItemDto != null) {
            regionsFlowCollector.beginObject();
            regionsFlowCollector.name("id");
            // The int field is boxed so it can pass through the untyped adapter.
            this.idAdapter.toJson(regionsFlowCollector, Integer.valueOf(autoPaymentSaveItemDto.id));
            regionsFlowCollector.endObject();
            return;
        }
        // A null value is refused; callers needing null output must use nullSafe().
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(44, "GeneratedJsonAdapter(AutoPaymentSaveItemDto)", "toString(...)");
    }
}
