/*
 * Reads and writes the JSON form of BuyOfferResponseDto with Moshi, mapping the keys "value",
 * "type" and "phone" to the object's token, type and phone fields. The constructor builds the key
 * table and two String adapters once. fromJson walks the object's keys against that table and
 * keeps the last value seen for each, then checks the required ones before constructing. toJson
 * writes all three keys in a fixed order. "value" may be absent or null, while "type" and "phone"
 * must be present and non-null.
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


public final class BuyOfferResponseDtoJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter valueAdapter;

    public BuyOfferResponseDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order of names fixes the indexes selectName returns: 0 is "value", 1 is "type" and 2
        // is "phone", and the branches in fromJson test exactly those numbers.
        JsonReader.Options ofStrings = JsonReader.Options.of("value", "type", "phone");
        this.options = ofStrings;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.valueAdapter = moshi.adapter(String.class, emptySet, "value");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "type");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        String str2 = null;
        String str3 = null;
        while (reader.hasNext()) {
            // A result of -1 means the key is not in the table, so the key and its value are
            // skipped and unknown fields are ignored. A repeated key overwrites the earlier value.
            int s0 = reader.selectName(this.options);
            if (s0 != -1) {
                if (s0 == 0) {
                    // There is no null check here, so a JSON null or an absent key leaves token
                    // null.
                    str = (String) this.valueAdapter.fromJson(reader);
                } else if (s0 == 1) {
                    str2 = (String) this.stringAdapter.fromJson(reader);
                    if (str2 == null) {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                } else if (s0 == 2) {
                    str3 = (String) this.stringAdapter.fromJson(reader);
                    if (str3 == null) {
                        throw Util.unexpectedNull("phone", "phone", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // A key that never appeared leaves its local null, and that is reported as a missing
        // property rather than as an unexpected null.
        if (str2 == null) {
            throw Util.missingProperty("type", "type", reader);
        }
        if (str3 == null) {
            throw Util.missingProperty("phone", "phone", reader);
        }
        return new BuyOfferResponseDto(str, str2, str3);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        BuyOfferResponseDto buyOfferResponseDto = (BuyOfferResponseDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (buyOfferResponseDto != null) {
            writer.beginObject();
            writer.name("value");
            // The field token is written under the key "value", mirroring index 0 in fromJson.
            this.valueAdapter.toJson(writer, buyOfferResponseDto.token);
            writer.name("type");
            this.stringAdapter.toJson(writer, buyOfferResponseDto.type);
            writer.name("phone");
            this.stringAdapter.toJson(writer, buyOfferResponseDto.phone);
            writer.endObject();
            return;
        }
        // This adapter cannot write a null object; wrapping it with nullSafe() makes it emit JSON
        // null instead.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return ComposeHashHelpers.buildString(41, "GeneratedJsonAdapter(BuyOfferResponseDto)", "toString(...)");
    }
}
