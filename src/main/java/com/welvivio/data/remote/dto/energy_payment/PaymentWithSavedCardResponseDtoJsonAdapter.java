package com.welvivio.data.remote.dto.energy_payment;

import androidx.compose.ui.graphics.vector.c0_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import fc.b_2;

import java.io.IOException;

import kotlin.collections.EmptySet;

import app.common.data.l_2;

import oa.y0_2;

/**
 * Moshi adapter for PaymentWithSavedCardResponseDto, with a single required "billNumber" key.
 */
public final class PaymentWithSavedCardResponseDtoJsonAdapter extends JsonAdapter {

    public final l_2 options = l_2.i("billNumber");

    public final JsonAdapter billNumberAdapter;

    public PaymentWithSavedCardResponseDtoJsonAdapter(Moshi moshi) {
        y0_2.s(moshi, "moshi");
        this.billNumberAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "billNumber");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        y0_2.s(jsonReader, "reader");

        jsonReader.beginObject();
        String billNumber = null;
        // Other keys are skipped. If "billNumber" repeats, the last value wins.
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index == -1) {
                jsonReader.skipName();

                jsonReader.skipValue();
            } else if (index == 0 && (billNumber = (String) this.billNumberAdapter.fromJson(jsonReader)) == null) {
                throw b_2.m("billNumber", "billNumber", jsonReader);
            }
        }
        jsonReader.endObject();

        if (billNumber != null) {
            return new PaymentWithSavedCardResponseDto(billNumber);
        }
        // Reached only when the object had no "billNumber" key at all.
        throw b_2.g("billNumber", "billNumber", jsonReader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        PaymentWithSavedCardResponseDto paymentWithSavedCardResponseDto = (PaymentWithSavedCardResponseDto) obj;
        y0_2.s(jsonWriter, "writer");
        // A null DTO must be written through nullSafe(). This adapter rejects it.
        if (paymentWithSavedCardResponseDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();

        jsonWriter.name("billNumber");

        this.billNumberAdapter.toJson(jsonWriter, paymentWithSavedCardResponseDto.billNumber);

        jsonWriter.endObject();
    }

    public final String toString() {
        return c0_2.h(53, "GeneratedJsonAdapter(PaymentWithSavedCardResponseDto)", "toString(...)");
    }
}
