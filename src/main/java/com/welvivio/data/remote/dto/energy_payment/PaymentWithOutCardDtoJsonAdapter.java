/*
 * Converts PaymentWithOutCardDto to and from a JSON object whose single required key is pays.
 * fromJson skips any other key and builds the DTO only if pays was present and non-null. toJson
 * writes pays through the same list adapter.
 */
package com.welvivio.data.remote.dto.energy_payment;

import com.squareup.moshi.Types;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class PaymentWithOutCardDtoJsonAdapter extends JsonAdapter {

    /**
     * With a single name here, selectName can only return 0 or -1.
     */
    public final JsonReader.Options options = JsonReader.Options.of("pays");

    public final JsonAdapter paysAdapter;

    public PaymentWithOutCardDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Types.newParameterizedType describes List<PayDto>, so Moshi supplies a list adapter that
        // decodes each element with PayDto's adapter.
        this.paysAdapter = moshi.adapter(Types.newParameterizedType(List.class, PayDto.class), EmptySet.INSTANCE, "pays");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");

        jsonReader.beginObject();
        List list = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index == -1) {
                jsonReader.skipName();

                jsonReader.skipValue();
            } else if (index == 0 && (list = (List) this.paysAdapter.fromJson(jsonReader)) == null) {
                throw Util.unexpectedNull("pays", "pays", jsonReader);
            }
        }
        jsonReader.endObject();

        // A null list here can only mean the key never appeared, because an explicit null already
        // threw inside the loop.
        if (list != null) {
            return new PaymentWithOutCardDto(list);
        }
        throw Util.missingProperty("pays", "pays", jsonReader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        PaymentWithOutCardDto paymentWithOutCardDto = (PaymentWithOutCardDto) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // Writing a null DTO fails. Wrap the adapter with nullSafe() to allow it.
        if (paymentWithOutCardDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();

        jsonWriter.name("pays");

        this.paysAdapter.toJson(jsonWriter, paymentWithOutCardDto.pays);

        jsonWriter.endObject();
    }

    public final String toString() {
        return ComposeHashHelpers.buildString(43, "GeneratedJsonAdapter(PaymentWithOutCardDto)", "toString(...)");
    }
}
