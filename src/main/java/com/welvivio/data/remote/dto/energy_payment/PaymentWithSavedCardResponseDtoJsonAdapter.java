/*
 * Converts PaymentWithSavedCardResponseDto to and from a JSON object whose only required key is
 * billNumber. fromJson skips other keys and fails if billNumber is absent or null. toJson writes
 * that single key.
 */
package com.welvivio.data.remote.dto.energy_payment;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class PaymentWithSavedCardResponseDtoJsonAdapter extends JsonAdapter {

    /**
     * With one name here, selectName returns only 0 or -1.
     */
    public final JsonReader.Options options = JsonReader.Options.of("billNumber");

    public final JsonAdapter billNumberAdapter;

    public PaymentWithSavedCardResponseDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The value is read and written through Moshi's String adapter.
        this.billNumberAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "billNumber");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");

        jsonReader.beginObject();
        // The value stays null until the key is read, which lets the check after the loop detect a
        // missing key.
        String billNumber = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            // Unknown keys have both their name and value skipped, so extra keys in a response are
            // tolerated.
            if (index == -1) {
                jsonReader.skipName();

                jsonReader.skipValue();
            } else if (index == 0 && (billNumber = (String) this.billNumberAdapter.fromJson(jsonReader)) == null) {
                throw Util.unexpectedNull("billNumber", "billNumber", jsonReader);
            }
        }
        jsonReader.endObject();

        // Reaching the throw below means the key never appeared.
        if (billNumber != null) {
            return new PaymentWithSavedCardResponseDto(billNumber);
        }
        throw Util.missingProperty("billNumber", "billNumber", jsonReader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        PaymentWithSavedCardResponseDto paymentWithSavedCardResponseDto = (PaymentWithSavedCardResponseDto) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null DTO is refused. Use nullSafe() to write null.
        if (paymentWithSavedCardResponseDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();

        jsonWriter.name("billNumber");

        this.billNumberAdapter.toJson(jsonWriter, paymentWithSavedCardResponseDto.billNumber);

        jsonWriter.endObject();
    }

    public final String toString() {
        return ComposeHashHelpers.buildString(53, "GeneratedJsonAdapter(PaymentWithSavedCardResponseDto)", "toString(...)");
    }
}
