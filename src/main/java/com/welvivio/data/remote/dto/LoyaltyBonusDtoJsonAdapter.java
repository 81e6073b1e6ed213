/*
 * Converts JSON objects with a required string type and a required number amount into
 * LoyaltyBonusDto and back. fromJson reads names through a two-entry options table, skips unknown
 * names, and rejects either field when it is null or missing. toJson writes type first, then
 * amount.
 */
package com.welvivio.data.remote.dto;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class LoyaltyBonusDtoJsonAdapter extends JsonAdapter {

    public final JsonAdapter doubleAdapter;

    public final JsonReader.Options options;

    public final JsonAdapter stringAdapter;

    public LoyaltyBonusDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns 0 for type and 1 for amount; fromJson branches on these indexes.
        this.options = JsonReader.Options.of("type", "amount");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
        this.doubleAdapter = moshi.adapter(Double.TYPE, EmptySet.INSTANCE, "amount");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String type = null;
        // Boxed so that null marks an amount not read yet.
        Double amount = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    type = (String) this.stringAdapter.fromJson(reader);
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                } else if (index == 1 && (amount = (Double) this.doubleAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("amount", "amount", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // type is checked before amount, so an object lacking both reports type as missing.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader);
        }
        if (amount != null) {
            return new LoyaltyBonusDto(type, amount.doubleValue());
        }
        throw Util.missingProperty("amount", "amount", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        LoyaltyBonusDto loyaltyBonusDto = (LoyaltyBonusDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (loyaltyBonusDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("type");
        this.stringAdapter.toJson(writer, loyaltyBonusDto.type);
        writer.name("amount");
        // Boxes the primitive amount for the generic adapter.
        this.doubleAdapter.toJson(writer, Double.valueOf(loyaltyBonusDto.amount));
        writer.endObject();
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(37, "GeneratedJsonAdapter(LoyaltyBonusDto)", "toString(...)");
    }
}
