/*
 * Converts PaymentParamsDto to and from a JSON object with the keys commission, limit and minimum.
 * The constructor gets one adapter for the nested commission object and one primitive double
 * adapter that both amounts share. fromJson reads keys in any order and skips unknown ones. It
 * rejects an explicit null on any field, then requires all three keys before building the DTO.
 * toJson writes the three keys in fixed order.
 */
package com.welvivio.data.remote.dto.energy_payment;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class PaymentParamsDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter commissionAdapter;
    /**
     * One double adapter serves both limit and minimum, even though it was looked up under the
     * name "limit".
     */
    public final JsonAdapter doubleAdapter;
    /**
     * Indices follow this order: 0 commission, 1 limit, 2 minimum. The if chain in fromJson relies
     * on these numbers.
     */
    public final JsonReader.Options options;

    public PaymentParamsDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("commission", "limit", "minimum");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.commissionAdapter = moshi.adapter(CommissionParamsDto.class, emptySet, "commission");
        this.doubleAdapter = moshi.adapter(Double.TYPE, emptySet, "limit");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Null after the loop means the key never appeared, because JSON nulls are rejected as
        // soon as they are read.
        Double limit = null;
        Double minimum = null;
        CommissionParamsDto commissionParamsDto = null;
        while (reader.hasNext()) {
            // Returns -1 for unlisted keys, which the else branch skips together with their
            // values. A repeated key overwrites the earlier value.
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                JsonAdapter jsonAdapter = this.doubleAdapter;
                if (selectName == 0) {
                    commissionParamsDto = (CommissionParamsDto) this.commissionAdapter.fromJson(reader);
                    if (commissionParamsDto == null) {
                        throw Util.unexpectedNull("commission", "commission", reader);
                    }
                } else if (selectName == 1) {
                    limit = (Double) jsonAdapter.fromJson(reader);
                    if (limit == null) {
                        throw Util.unexpectedNull("limit", "limit", reader);
                    }
                } else if (selectName == 2) {
                    minimum = (Double) jsonAdapter.fromJson(reader);
                    if (minimum == null) {
                        throw Util.unexpectedNull("minimum", "minimum", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked in the order commission, limit, minimum, so only the first missing key is
        // reported.
        if (commissionParamsDto == null) {
            throw Util.missingProperty("commission", "commission", reader);
        }
        if (limit == null) {
            throw Util.missingProperty("limit", "limit", reader);
        }
        double doubleValue = limit.doubleValue();
        if (minimum != null) {
            // For example, {"commission":{…},"limit":5000,"minimum":1} yields limit 5000.0 and
            // minimum 1.0, with commission decoded by the nested adapter.
            return new PaymentParamsDto(commissionParamsDto, doubleValue, minimum.doubleValue());
        }
        throw Util.missingProperty("minimum", "minimum", reader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        PaymentParamsDto paymentParamsDto = (PaymentParamsDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected; callers must wrap the adapter to write null.
        if (paymentParamsDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // All three keys are always written, in declaration order.
        writer.beginObject();
        writer.name("commission");
        this.commissionAdapter.toJson(writer, paymentParamsDto.commission);
        writer.name("limit");
        JsonAdapter jsonAdapter = this.doubleAdapter;
        jsonAdapter.toJson(writer, Double.valueOf(paymentParamsDto.limit));
        writer.name("minimum");
        jsonAdapter.toJson(writer, Double.valueOf(paymentParamsDto.minimum));
        writer.endObject();
    }

    @Override
    public final String toString() {
        // Returns a fixed label naming the target type, built by the shared helper.
        return ComposeHashHelpers.buildString(38, "GeneratedJsonAdapter(PaymentParamsDto)", "toString(...)");
    }
}
