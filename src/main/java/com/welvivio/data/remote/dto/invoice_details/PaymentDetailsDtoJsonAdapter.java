/*
 * Converts JSON objects with the required string keys type and value to and from
 * PaymentDetailsDto. One String delegate from Moshi serves both keys. Reading loops over the
 * object's keys, then checks that both were seen before constructing; writing emits type and then
 * value.
 */
package com.welvivio.data.remote.dto.invoice_details;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;


public final class PaymentDetailsDtoJsonAdapter extends JsonAdapter<PaymentDetailsDto> {
    public final JsonAdapter<String> typeAdapter;
    public final JsonReader.Options options;

    public PaymentDetailsDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("type", "value");
        // Fetched once with no qualifier annotations and reused for both fields.
        this.typeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
    }

    @Override
    public PaymentDetailsDto fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String type = null;
        String value = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                // The nested tests map index 0 to type and 1 to value, and -1, an unknown key,
                // falls to the skip branch. A repeated key overwrites the earlier value.
                if (selectName != 0) {
                    if (selectName == 1 && (value = this.typeAdapter.fromJson(reader)) == null) {
                        // value__ is the property name reported in the error, and value is the
                        // JSON key.
                        throw Util.unexpectedNull("value__", "value", reader);
                    }
                } else if ((type = this.typeAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("type", "type", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // type is checked first, so when both keys are absent the error names type.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader);
        } else if (value != null) {
            return new PaymentDetailsDto(type, value);
        } else {
            throw Util.missingProperty("value__", "value", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, PaymentDetailsDto value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null DTOs are refused; wrap this adapter with nullSafe() to allow them.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("type");
        this.typeAdapter.toJson(writer, value_.type);
        writer.name("value");
        this.typeAdapter.toJson(writer, value_.value);
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(" + "PaymentDetailsDto" + ')';
    }
}
