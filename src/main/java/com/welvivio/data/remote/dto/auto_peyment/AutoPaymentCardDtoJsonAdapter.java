/*
 * Reads and writes AutoPaymentCardDto as a JSON object with Moshi. fromJson dispatches on the
 * index of each matched key and skips unknown keys. It keeps values in boxed locals so that null
 * means the key was not seen. Once the object ends, it requires id, paymentSystem and
 * isActiveAutoPayment, while cardMask, name and imageUrl may be null or absent. toJson writes the
 * six keys in a fixed order.
 */
package com.welvivio.data.remote.dto.auto_peyment;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class AutoPaymentCardDtoJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter intAdapter;
    public final JsonAdapter nonNullStringAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter booleanAdapter;

    public AutoPaymentCardDtoJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns the position of the key in this list, and switch cases 0 to 5 follow
        // this order.
        this.options = JsonReader.Options.of("id", "cardMask", "paymentSystem", "name", "imageUrl", "isActiveAutoPayment");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "id");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "cardMask");
        // The same request as stringAdapter apart from the name; rejecting null for paymentSystem
        // comes from the checks in fromJson.
        this.nonNullStringAdapter = moshi.adapter(String.class, emptySet, "paymentSystem");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "isActiveAutoPayment");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer num = null;
        String cardMask = null;
        String paymentSystem = null;
        String name = null;
        String imageUrl = null;
        Boolean bool = null;
        while (reader.hasNext()) {
            int selected = reader.selectName(this.options);
            JsonAdapter jsonAdapter = this.stringAdapter;
            // There is no default branch: selectName only yields -1 or an index of the six
            // options, so every result has a case.
            switch (selected) {
                // Unknown key: skip both the name and the value so the next iteration starts at
                // the following key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    num = (Integer) this.intAdapter.fromJson(reader);
                    // An explicit JSON null is rejected at once, unlike a missing key, which is
                    // reported after the loop.
                    if (num == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    // Nullable: an explicit null and an absent key both leave cardMask null; name
                    // and imageUrl below behave the same way.
                    cardMask = (String) jsonAdapter.fromJson(reader);
                    break;
                case 2:
                    paymentSystem = (String) this.nonNullStringAdapter.fromJson(reader);
                    if (paymentSystem == null) {
                        throw Util.unexpectedNull("paymentSystem", "paymentSystem", reader);
                    }
                    break;
                case 3:
                    name = (String) jsonAdapter.fromJson(reader);
                    break;
                case 4:
                    imageUrl = (String) jsonAdapter.fromJson(reader);
                    break;
                case 5:
                    bool = (Boolean) this.booleanAdapter.fromJson(reader);
                    if (bool == null) {
                        throw Util.unexpectedNull("isActiveAutoPayment", "isActiveAutoPayment", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Required checks run after endObject in a fixed order, so when several keys are missing
        // only the first of id, paymentSystem and isActiveAutoPayment is reported.
        if (num == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        int idValue = num.intValue();
        if (paymentSystem == null) {
            throw Util.missingProperty("paymentSystem", "paymentSystem", reader);
        }
        // Example: {"id":1,"paymentSystem":"x"} passes the two checks above, leaves bool null and
        // ends in missingProperty for isActiveAutoPayment.
        if (bool != null) {
            return new AutoPaymentCardDto(idValue, cardMask, paymentSystem, name, imageUrl, bool.booleanValue());
        }
        throw Util.missingProperty("isActiveAutoPayment", "isActiveAutoPayment", reader);
    }

    /**
     * A null dto is refused with NullPointerException; the nullable strings go to stringAdapter as
     * they are, and the int and boolean are boxed for their adapters.
     */
    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        AutoPaymentCardDto autoPaymentCardDto = (AutoPaymentCardDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (autoPaymentCardDto != null) {
            writer.beginObject();
            writer.name("id");
            this.intAdapter.toJson(writer, Integer.valueOf(autoPaymentCardDto.id));
            writer.name("cardMask");
            this.stringAdapter.toJson(writer, autoPaymentCardDto.cardMask);
            writer.name("paymentSystem");
            this.nonNullStringAdapter.toJson(writer, autoPaymentCardDto.paymentSystem);
            writer.name("name");
            this.stringAdapter.toJson(writer, autoPaymentCardDto.name);
            writer.name("imageUrl");
            this.stringAdapter.toJson(writer, autoPaymentCardDto.imageUrl);
            writer.name("isActiveAutoPayment");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(autoPaymentCardDto.isActiveAutoPayment));
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(40, "GeneratedJsonAdapter(AutoPaymentCardDto)", "toString(...)");
    }
}
