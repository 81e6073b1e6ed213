/*
 * Converts between a JSON object and SaveCardDto with Moshi, using one nullable-string delegate
 * for both cardMask and cardToken. fromJson accepts the properties in any order, skips unknown
 * ones and builds the DTO with null for any property that is absent or null. toJson always writes
 * both names.
 */
package com.welvivio.data.remote.dto.energy_payment;

import unnamed.ComposeHashHelpers;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;


import kotlin.collections.EmptySet;

public final class SaveCardDtoJsonAdapter extends JsonAdapter {
    /**
     * Index 0 is cardMask and 1 is cardToken, as tested in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("cardMask", "cardToken");
    public final JsonAdapter stringAdapter;

    public SaveCardDtoJsonAdapter(Moshi moshi) {
        super();
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "cardMask");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String cardMask = null;
        String cardToken = null;
        while (reader.hasNext()) {
            // For example, {"cardToken":"t","x":1} yields cardToken "t", skips x and leaves
            // cardMask null.
            int index = reader.selectName(options);
            if (index != -1) {
                JsonAdapter stringAdapter = this.stringAdapter;
                if (index != 0) {
                    if (index != 1) {
                        continue;
                    }
                    cardToken = (String) stringAdapter.fromJson(reader);
                    continue;
                }
                cardMask = (String) stringAdapter.fromJson(reader);
                continue;
            }
            // Unknown property: skip its name and value
            reader.skipName();
            reader.skipValue();
        }
        // No presence checks follow, so an empty object produces a SaveCardDto with both fields
        // null.
        reader.endObject();
        return new SaveCardDto(cardMask, cardToken);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        SaveCardDto dto = (SaveCardDto) value_;
        if (dto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("cardMask");
        JsonAdapter stringAdapter = this.stringAdapter;
        // The same delegate writes both values, so a null field goes through it like a non-null
        // one.
        stringAdapter.toJson(writer, dto.cardMask);
        writer.name("cardToken");
        stringAdapter.toJson(writer, dto.cardToken);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 33 equals the length of the literal "GeneratedJsonAdapter(SaveCardDto)".
        return ComposeHashHelpers.buildString(33, "GeneratedJsonAdapter(SaveCardDto)", "toString(...)");
    }
}
