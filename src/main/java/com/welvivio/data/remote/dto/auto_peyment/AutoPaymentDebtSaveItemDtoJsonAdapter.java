/*
 * Reads and writes AutoPaymentDebtSaveItemDto as a JSON object holding an optional amount. No key
 * is required, so an empty object, only unknown keys or an explicit null all still yield a value,
 * with amount null.
 */
package com.welvivio.data.remote.dto.auto_peyment;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class AutoPaymentDebtSaveItemDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter nullableDoubleAdapter;
    public final JsonReader.Options options;

    public AutoPaymentDebtSaveItemDtoJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 in this single-name list is what case 0 in fromJson matches.
        this.options = JsonReader.Options.of("amount");
        this.nullableDoubleAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "amount");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        JsonReader jsonReader;
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Double amount = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Any other key is skipped along with its value.
                case -1:
                    jsonReader = reader;
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // Null is accepted; if the key repeats, the last value read wins.
                    amount = (Double) this.nullableDoubleAdapter.fromJson(reader);
                    jsonReader = reader;
                    break;
                default:
                    jsonReader = reader;
                    break;
            }
            reader = jsonReader;
        }
        reader.endObject();
        // Built unconditionally, so {} gives an item whose amount is null.
        return new AutoPaymentDebtSaveItemDto(amount);
    }

    /**
     * A null dto is refused with NullPointerException; a null amount is handed to the Double
     * adapter as it is.
     */
    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        AutoPaymentDebtSaveItemDto autoPaymentDebtSaveItemDto = (AutoPaymentDebtSaveItemDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (autoPaymentDebtSaveItemDto != null) {
            writer.beginObject();
            writer.name("amount");
            this.nullableDoubleAdapter.toJson(writer, autoPaymentDebtSaveItemDto.amount);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(48, "GeneratedJsonAdapter(AutoPaymentDebtSaveItemDto)", "toString(...)");
    }
}
