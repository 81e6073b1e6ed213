/*
 * Reads and writes ItemAutoPaymentChargeTypeDto as a JSON object with the keys type and amount.
 * The constructor fetches a String adapter and a boxed Double adapter from Moshi. fromJson walks
 * the keys, keeps the last value seen for each and ignores unknown ones. After endObject it builds
 * the dto only if type was present. amount may be absent or null and then stays null. toJson
 * writes both keys, type first.
 */
package com.welvivio.data.remote.dto.auto_peyment;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class ItemAutoPaymentChargeTypeDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter amountAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter typeAdapter;

    public ItemAutoPaymentChargeTypeDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // type maps to index 0 and amount to index 1, matching the branches in fromJson.
        this.options = JsonReader.Options.of("type", "amount");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.typeAdapter = moshi.adapter(String.class, emptySet, "type");
        // The boxed Double class is requested so that a JSON null yields null instead of failing.
        this.amountAdapter = moshi.adapter(Double.class, emptySet, "amount");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String type = null;
        Double amount = null;
        while (true) {
            JsonReader.Options options = this.options;
            if (reader.hasNext()) {
                // -1 marks a name outside options, and that name and its value are both skipped.
                int index = reader.selectName(options);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            // amount has no null check, so an explicit JSON null and an absent key
                            // both leave it null.
                            amount = (Double) this.amountAdapter.fromJson(reader);
                        }
                    } else {
                        type = (String) this.typeAdapter.fromJson(reader);
                        if (type == null) {
                            // An explicit null type fails at once, before the remaining keys are
                            // read.
                            throw Util.unexpectedNull("type", "type", reader);
                        }
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            } else {
                reader.endObject();
                // Reached after the closing brace, so an absent type is reported only once the
                // whole object has been consumed.
                if (type != null) {
                    return new ItemAutoPaymentChargeTypeDto(type, amount);
                }
                throw Util.missingProperty("type", "type", reader);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        ItemAutoPaymentChargeTypeDto chargeType = (ItemAutoPaymentChargeTypeDto) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null dto is rejected, and nullable output needs the nullSafe() wrapper.
        if (chargeType == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("type");
        this.typeAdapter.toJson(jsonWriter, chargeType.type);
        jsonWriter.name("amount");
        this.amountAdapter.toJson(jsonWriter, chargeType.amount);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(50, "GeneratedJsonAdapter(ItemAutoPaymentChargeTypeDto)", "toString(...)");
    }
}
