/*
 * Converts FeeResultDto to and from a JSON object with the keys isEnrolledLater, feeId and
 * balance. Every key is optional and may be null, so fromJson does no validation. It calls the
 * constructor directly, with no mask or reflective constructor. toJson writes the three keys in
 * the same order through the same three adapters.
 */
package com.welvivio.data.remote.dto.fee;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


/**
 * Moshi JsonAdapter for {@link FeeResultDto}.
 */
public final class FeeResultDtoJsonAdapter extends JsonAdapter {
    /**
     * Positions 0–2 are the case labels in fromJson.
     */
    public final JsonReader.Options options;
    public final JsonAdapter nullableBooleanAdapter;
    public final JsonAdapter nullableStringAdapter;
    public final JsonAdapter nullableDoubleAdapter;

    public FeeResultDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        options = JsonReader.Options.of("isEnrolledLater", "feeId", "balance");
        nullableBooleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "isEnrolledLater");
        nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "feeId");
        nullableDoubleAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "balance");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Absent keys keep these nulls, so {} reads as a FeeResultDto with all fields null.
        Boolean isEnrolledLater = null;
        String feeId = null;
        Double balance = null;

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Unknown keys are skipped, and a repeated known key overwrites the earlier value.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    isEnrolledLater = (Boolean) nullableBooleanAdapter.fromJson(reader);
                    break;
                case 1:
                    feeId = (String) nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    balance = (Double) nullableDoubleAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        return new FeeResultDto(isEnrolledLater, feeId, balance);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        FeeResultDto src = (FeeResultDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null FeeResultDto is rejected with a NullPointerException instead of being written as
        // JSON null.
        if (src == null) {
            throw new NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            );
        }
        writer.beginObject();
        writer.name("isEnrolledLater");
        nullableBooleanAdapter.toJson(writer, src.isEnrolledLater);
        writer.name("feeId");
        nullableStringAdapter.toJson(writer, src.feeId);
        writer.name("balance");
        nullableDoubleAdapter.toJson(writer, src.balance);
        writer.endObject();
    }

    @Override
    public String toString() {
        return ComposeHashHelpers.buildString(34, "GeneratedJsonAdapter(FeeResultDto)", "toString(...)");
    }
}
