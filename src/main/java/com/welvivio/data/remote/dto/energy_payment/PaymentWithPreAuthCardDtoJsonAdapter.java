/*
 * Converts PaymentWithPreAuthCardDto to and from a JSON object with the required keys pays and
 * card. fromJson reads the keys in any order, delegating the list to paysAdapter and the nested
 * object to cardAdapter. It builds the DTO only when both were present and non-null. toJson writes
 * pays first, then card.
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


public final class PaymentWithPreAuthCardDtoJsonAdapter extends JsonAdapter {

    /**
     * Index 0 is pays and index 1 is card. The branches in fromJson depend on this order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("pays", "card");

    public final JsonAdapter paysAdapter;

    public final JsonAdapter cardAdapter;

    public PaymentWithPreAuthCardDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.paysAdapter = moshi.adapter(Types.newParameterizedType(List.class, PayDto.class), EmptySet.INSTANCE, "pays");

        // The nested card object is decoded by whatever adapter Moshi holds for PreAuthCardDto.
        this.cardAdapter = moshi.adapter(PreAuthCardDto.class, EmptySet.INSTANCE, "card");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        List list = null;
        PreAuthCardDto dto = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            // The nested ifs decide as follows: -1 skips an unknown key, 0 decodes pays, and 1
            // decodes card. An explicit null for either key throws immediately.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1 && (dto = (PreAuthCardDto) this.cardAdapter.fromJson(jsonReader)) == null) {
                        throw Util.unexpectedNull("card", "card", jsonReader);
                    }
                } else if ((list = (List) this.paysAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("pays", "pays", jsonReader);
                }
            } else {
                // The name and the value are both skipped so the next hasNext call sees the
                // following key.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // pays is checked before card, so an object missing both reports pays.
        if (list == null) {
            throw Util.missingProperty("pays", "pays", jsonReader);
        }
        if (dto != null) {
            return new PaymentWithPreAuthCardDto(list, dto);
        }
        throw Util.missingProperty("card", "card", jsonReader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        PaymentWithPreAuthCardDto paymentWithPreAuthCardDto = (PaymentWithPreAuthCardDto) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null DTO is refused. Use nullSafe() to write null.
        if (paymentWithPreAuthCardDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();

        jsonWriter.name("pays");

        this.paysAdapter.toJson(jsonWriter, paymentWithPreAuthCardDto.pays);


        jsonWriter.name("card");

        this.cardAdapter.toJson(jsonWriter, paymentWithPreAuthCardDto.card);

        jsonWriter.endObject();
    }

    public final String toString() {
        return ComposeHashHelpers.buildString(47, "GeneratedJsonAdapter(PaymentWithPreAuthCardDto)", "toString(...)");
    }
}
