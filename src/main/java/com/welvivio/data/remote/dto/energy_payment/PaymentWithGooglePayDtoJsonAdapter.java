/*
 * Converts PaymentWithGooglePayDto to and from a JSON object with the keys billNumber and
 * paymentData. The constructor gets a String adapter and an adapter for the nested token type from
 * Moshi. fromJson reads keys in any order, skips unknown ones and rejects explicit nulls. It then
 * requires both keys before calling the constructor. toJson writes both keys in fixed order.
 */
package com.welvivio.data.remote.dto.energy_payment;

import com.squareup.moshi.internal.Util;

import com.welvivio.data.remote.dto.GooglePayTokenDto;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class PaymentWithGooglePayDtoJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter paymentDataAdapter;
    public final JsonAdapter stringAdapter;

    public PaymentWithGooglePayDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is billNumber and index 1 is paymentData; fromJson branches on these numbers.
        this.options = JsonReader.Options.of("billNumber", "paymentData");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "billNumber");
        this.paymentDataAdapter = moshi.adapter(GooglePayTokenDto.class, emptySet, "paymentData");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String billNumber = null;
        GooglePayTokenDto googlePayTokenDto = null;
        while (reader.hasNext()) {
            // -1 marks an unknown key, whose name and value are skipped; a repeated key overwrites
            // the earlier value.
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    billNumber = (String) this.stringAdapter.fromJson(reader);
                    if (billNumber == null) {
                        throw Util.unexpectedNull("billNumber", "billNumber", reader);
                    }
                } else if (selectName == 1) {
                    googlePayTokenDto = (GooglePayTokenDto) this.paymentDataAdapter.fromJson(reader);
                    if (googlePayTokenDto == null) {
                        throw Util.unexpectedNull("paymentData", "paymentData", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // billNumber is checked before paymentData, so if both are missing only billNumber is
        // reported.
        if (billNumber == null) {
            throw Util.missingProperty("billNumber", "billNumber", reader);
        }
        if (googlePayTokenDto != null) {
            // For example, {"billNumber":"B9","paymentData":{…}} builds the DTO with "B9" and the
            // decoded token.
            return new PaymentWithGooglePayDto(billNumber, googlePayTokenDto);
        }
        throw Util.missingProperty("paymentData", "paymentData", reader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        PaymentWithGooglePayDto paymentWithGooglePayDto = (PaymentWithGooglePayDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected; nullable use needs the wrapped adapter.
        if (paymentWithGooglePayDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Keys are written in the order billNumber, then paymentData.
        writer.beginObject();
        writer.name("billNumber");
        this.stringAdapter.toJson(writer, paymentWithGooglePayDto.billNumber);
        writer.name("paymentData");
        this.paymentDataAdapter.toJson(writer, paymentWithGooglePayDto.paymentData);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // Returns a fixed label naming the target type, built by the shared helper.
        return ComposeHashHelpers.buildString(45, "GeneratedJsonAdapter(PaymentWithGooglePayDto)", "toString(...)");
    }
}
