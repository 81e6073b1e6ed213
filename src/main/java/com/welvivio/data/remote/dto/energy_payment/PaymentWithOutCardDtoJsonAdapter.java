package com.welvivio.data.remote.dto.energy_payment;

import androidx.compose.ui.graphics.vector.c0_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import fc.b_2;

import java.io.IOException;
import java.util.List;

import k.f_2;

import kotlin.collections.EmptySet;

import app.common.data.l_2;

import oa.y0_2;

/**
 * Moshi adapter for PaymentWithOutCardDto. pays is required and must not be JSON null.
 */
public final class PaymentWithOutCardDtoJsonAdapter extends JsonAdapter {

    public final l_2 options = l_2.i("pays");

    public final JsonAdapter paysAdapter;

    public PaymentWithOutCardDtoJsonAdapter(Moshi moshi) {
        y0_2.s(moshi, "moshi");
        this.paysAdapter = moshi.adapter(f_2.o0(List.class, PayDto.class), EmptySet.INSTANCE, "pays");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        y0_2.s(jsonReader, "reader");

        jsonReader.beginObject();
        List list = null;
        // Any other key is skipped, and a repeated "pays" key replaces the earlier list.
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index == -1) {
                jsonReader.skipName();

                jsonReader.skipValue();
            } else if (index == 0 && (list = (List) this.paysAdapter.fromJson(jsonReader)) == null) {
                throw b_2.m("pays", "pays", jsonReader);
            }
        }
        jsonReader.endObject();

        if (list != null) {
            return new PaymentWithOutCardDto(list);
        }
        // Reached only when no "pays" key was seen.
        throw b_2.g("pays", "pays", jsonReader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        PaymentWithOutCardDto paymentWithOutCardDto = (PaymentWithOutCardDto) obj;
        y0_2.s(jsonWriter, "writer");
        if (paymentWithOutCardDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();

        jsonWriter.name("pays");

        this.paysAdapter.toJson(jsonWriter, paymentWithOutCardDto.pays);

        jsonWriter.endObject();
    }

    public final String toString() {
        return c0_2.h(43, "GeneratedJsonAdapter(PaymentWithOutCardDto)", "toString(...)");
    }
}
