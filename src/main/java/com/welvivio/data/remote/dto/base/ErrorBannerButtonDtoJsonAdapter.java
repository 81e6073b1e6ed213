/*
 * Reads and writes ErrorBannerButtonDto JSON objects with a single String adapter shared by both
 * fields. Neither key is required: fromJson fills in what it finds, leaves absent keys as null and
 * returns a DTO once the object closes. toJson passes both fields to the writer in text, link
 * order.
 */
package com.welvivio.data.remote.dto.base;

import unnamed.ComposeHashHelpers;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;


import java.io.IOException;

import kotlin.collections.EmptySet;

public final class ErrorBannerButtonDtoJsonAdapter extends JsonAdapter<ErrorBannerButtonDto> {
    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, ErrorBannerButtonDto value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("text");
        this.nullableStringAdapter.toJson(writer, value_.text);
        writer.name("link");
        this.nullableStringAdapter.toJson(writer, value_.link);
        writer.endObject();
    }

    /**
     * Index 0 is text and index 1 is link, matching the branches in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("text", "link");
    public final JsonAdapter<String> nullableStringAdapter;

    public ErrorBannerButtonDtoJsonAdapter(Moshi moshi) {
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "text");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final ErrorBannerButtonDto fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String text = null;
        String link = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // For a known key only the matching field is replaced, while the temporaries carry the
            // other field's current value through unchanged; a repeated key overwrites the earlier
            // value.
            if (selectName != -1) {
                String nextLink = link;
                String nextText = text;
                if (selectName == 0) {
                    nextText = this.nullableStringAdapter.fromJson(reader);
                } else if (selectName == 1) {
                    nextLink = this.nullableStringAdapter.fromJson(reader);
                }
                text = nextText;
                link = nextLink;
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return new ErrorBannerButtonDto(text, link);
    }

    @Override
    public final String toString() {
        // The 42 equals the length of the label string.
        return ComposeHashHelpers.buildString(42, "GeneratedJsonAdapter(ErrorBannerButtonDto)", "toString(...)");
    }
}
