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
 * Moshi adapter for PaymentWithSavedCardDto. paymentCardId and pays are both required, and neither
 * may be JSON null.
 */
public final class PaymentWithSavedCardDtoJsonAdapter extends JsonAdapter {

    public final l_2 options = l_2.i("paymentCardId", "pays");

    public final JsonAdapter paymentCardIdAdapter;

    public final JsonAdapter paysAdapter;

    public PaymentWithSavedCardDtoJsonAdapter(Moshi moshi) {
        y0_2.s(moshi, "moshi");

        // Integer.TYPE is primitive int, matching the DTO field. The boxed Integer local in
        // fromJson lets a missing key be told apart from an id of 0.
        Class cls = Integer.TYPE;

        EmptySet emptySet = EmptySet.INSTANCE;
        this.paymentCardIdAdapter = moshi.adapter(cls, emptySet, "paymentCardId");

        this.paysAdapter = moshi.adapter(f_2.o0(List.class, PayDto.class), emptySet, "pays");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        y0_2.s(jsonReader, "reader");
        jsonReader.beginObject();
        // null means the key has not been seen yet, and 0 is a valid id read from JSON.
        Integer paymentCardId = null;
        List list = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // Index 1 is "pays". A null value fails immediately, and a repeated key keeps
                    // the last list.
                    if (index == 1 && (list = (List) this.paysAdapter.fromJson(jsonReader)) == null) {
                        throw b_2.m("pays", "pays", jsonReader);
                    }
                } else if ((paymentCardId = (Integer) this.paymentCardIdAdapter.fromJson(jsonReader)) == null) {
                    throw b_2.m("paymentCardId", "paymentCardId", jsonReader);
                }
            } else {
                // Keys outside options are skipped along with their values.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // paymentCardId is checked before pays, so when both are missing the error names
        // paymentCardId.
        if (paymentCardId == null) {
            throw b_2.g("paymentCardId", "paymentCardId", jsonReader);
        }
        // Unboxing is reached only after the null check above.
        int cardId = paymentCardId.intValue();
        if (list != null) {
            return new PaymentWithSavedCardDto(cardId, list);
        }
        throw b_2.g("pays", "pays", jsonReader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        PaymentWithSavedCardDto paymentWithSavedCardDto = (PaymentWithSavedCardDto) obj;
        y0_2.s(jsonWriter, "writer");
        if (paymentWithSavedCardDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();

        jsonWriter.name("paymentCardId");
        // The int is boxed because the adapter takes an Object.
        this.paymentCardIdAdapter.toJson(jsonWriter, Integer.valueOf(paymentWithSavedCardDto.paymentCardId));

        jsonWriter.name("pays");

        this.paysAdapter.toJson(jsonWriter, paymentWithSavedCardDto.pays);

        jsonWriter.endObject();
    }

    public final String toString() {
        return c0_2.h(45, "GeneratedJsonAdapter(PaymentWithSavedCardDto)", "toString(...)");
    }
}
