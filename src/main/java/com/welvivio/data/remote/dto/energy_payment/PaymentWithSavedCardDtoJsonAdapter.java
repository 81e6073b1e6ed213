/*
 * Converts PaymentWithSavedCardDto to and from a JSON object with the required keys paymentCardId
 * and pays. fromJson decodes the id through the primitive int adapter and the list through a
 * List<PayDto> adapter. It holds each value in a nullable slot until the object ends, then checks
 * that both were seen. toJson writes the id first and then the list.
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


public final class PaymentWithSavedCardDtoJsonAdapter extends JsonAdapter {

    /**
     * Index 0 is paymentCardId and index 1 is pays. The nested branches in fromJson follow this
     * order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("paymentCardId", "pays");

    public final JsonAdapter paymentCardIdAdapter;

    public final JsonAdapter paysAdapter;

    public PaymentWithSavedCardDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        // Integer.TYPE requests the primitive int adapter.
        Class cls = Integer.TYPE;

        EmptySet emptySet = EmptySet.INSTANCE;
        this.paymentCardIdAdapter = moshi.adapter(cls, emptySet, "paymentCardId");

        this.paysAdapter = moshi.adapter(Types.newParameterizedType(List.class, PayDto.class), emptySet, "pays");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // The id is boxed so that null can stand for "not seen yet".
        Integer paymentCardId = null;
        List list = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            // -1 skips an unknown key, 0 reads the id, and 1 reads the list. An explicit null for
            // either key throws at once with its path.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1 && (list = (List) this.paysAdapter.fromJson(jsonReader)) == null) {
                        throw Util.unexpectedNull("pays", "pays", jsonReader);
                    }
                } else if ((paymentCardId = (Integer) this.paymentCardIdAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("paymentCardId", "paymentCardId", jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // The id is checked before the list, so an object lacking both keys reports paymentCardId.
        if (paymentCardId == null) {
            throw Util.missingProperty("paymentCardId", "paymentCardId", jsonReader);
        }
        // The id is unboxed only after the null check, so this cannot throw.
        int cardId = paymentCardId.intValue();
        if (list != null) {
            return new PaymentWithSavedCardDto(cardId, list);
        }
        throw Util.missingProperty("pays", "pays", jsonReader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        PaymentWithSavedCardDto paymentWithSavedCardDto = (PaymentWithSavedCardDto) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (paymentWithSavedCardDto == null) {
            // A null DTO is refused. Use nullSafe() to write null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();

        jsonWriter.name("paymentCardId");
        // The primitive id is boxed to pass through the generic adapter.
        this.paymentCardIdAdapter.toJson(jsonWriter, Integer.valueOf(paymentWithSavedCardDto.paymentCardId));

        jsonWriter.name("pays");

        this.paysAdapter.toJson(jsonWriter, paymentWithSavedCardDto.pays);

        jsonWriter.endObject();
    }

    public final String toString() {
        return ComposeHashHelpers.buildString(45, "GeneratedJsonAdapter(PaymentWithSavedCardDto)", "toString(...)");
    }
}
