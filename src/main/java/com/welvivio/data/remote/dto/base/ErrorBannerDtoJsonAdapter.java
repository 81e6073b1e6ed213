/*
 * Converts ErrorBannerDto to and from JSON by handing each field to an adapter resolved from Moshi
 * at construction: a String adapter for message, the ErrorBannerButtonDto adapter for button and a
 * List<String> adapter for tags. fromJson accepts the keys in any order, skips unknown keys and
 * makes no required-field checks. An empty object therefore still yields a DTO, with every field
 * null. toJson passes message, button and tags to the writer in that order.
 */
package com.welvivio.data.remote.dto.base;

import com.squareup.moshi.Types;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import unnamed.ComposeHashHelpers;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;


public final class ErrorBannerDtoJsonAdapter extends JsonAdapter<ErrorBannerDto> {
    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, ErrorBannerDto value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("message");
        this.stringAdapter.toJson(writer, value_.message);
        writer.name("button");
        this.buttonAdapter.toJson(writer, value_.button);
        writer.name("tags");
        this.listStringAdapter.toJson(writer, value_.tags);
        writer.endObject();
    }

    public final JsonReader.Options options = JsonReader.Options.of("message", "button", "tags");
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<ErrorBannerButtonDto> buttonAdapter;
    public final JsonAdapter<List<String>> listStringAdapter;

    public ErrorBannerDtoJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "message");
        this.buttonAdapter = moshi.adapter(ErrorBannerButtonDto.class, EmptySet.INSTANCE, "button");
        // Types.newParameterizedType builds the List<String> type so that Moshi returns a
        // collection adapter whose elements are read as strings.
        this.listStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "tags");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final ErrorBannerDto fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        ErrorBannerButtonDto button = null;
        String message = null;
        List<String> tags = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // Each branch replaces one field while the temporaries keep the other two unchanged,
            // and a duplicate key keeps its last value.
            if (selectName != -1) {
                ErrorBannerButtonDto nextButton = button;
                String nextMessage = message;
                List<String> nextTags = tags;
                if (selectName == 0) {
                    // message is not checked for null, so both a JSON null and an absent key leave
                    // it null.
                    nextMessage = this.stringAdapter.fromJson(reader);
                } else if (selectName == 1) {
                    nextButton = this.buttonAdapter.fromJson(reader);
                } else if (selectName == 2) {
                    nextTags = this.listStringAdapter.fromJson(reader);
                }
                tags = nextTags;
                button = nextButton;
                message = nextMessage;
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return new ErrorBannerDto(message, button, tags);
    }

    @Override
    public final String toString() {
        // The 36 equals the length of the label string.
        return ComposeHashHelpers.buildString(36, "GeneratedJsonAdapter(ErrorBannerDto)", "toString(...)");
    }
}
