/*
 * Maps a JSON object with one required numeric field, bonusBalance, to LoyaltyBonusBalanceDto and
 * back. The number goes through Moshi's adapter for the primitive double type, and unknown names
 * are skipped.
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


public final class LoyaltyBonusBalanceDtoJsonAdapter extends JsonAdapter {

    public final JsonAdapter doubleAdapter;

    public final JsonReader.Options options;

    public LoyaltyBonusBalanceDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("bonusBalance");
        // Double.TYPE is the primitive double class, so this requests the primitive double adapter
        // rather than the one for boxed Double.
        this.doubleAdapter = moshi.adapter(Double.TYPE, EmptySet.INSTANCE, "bonusBalance");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed so that null can mean the key has not been seen yet.
        Double bonusBalance = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // Stores the decoded value and tests it in one condition. A JSON null fails here
                // at once, while a missing key is reported only after the object ends.
                if (index == 0 && (bonusBalance = (Double) this.doubleAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("bonusBalance", "bonusBalance", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (bonusBalance != null) {
            // Unboxes only after the presence check, so the constructor is not reached with a null
            // value.
            return new LoyaltyBonusBalanceDto(bonusBalance.doubleValue());
        }
        throw Util.missingProperty("bonusBalance", "bonusBalance", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        LoyaltyBonusBalanceDto loyaltyBonusBalanceDto = (LoyaltyBonusBalanceDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (loyaltyBonusBalanceDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("bonusBalance");
        // Boxes the primitive field for the generic adapter call.
        this.doubleAdapter.toJson(writer, Double.valueOf(loyaltyBonusBalanceDto.bonusBalance));
        writer.endObject();
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(44, "GeneratedJsonAdapter(LoyaltyBonusBalanceDto)", "toString(...)");
    }
}
