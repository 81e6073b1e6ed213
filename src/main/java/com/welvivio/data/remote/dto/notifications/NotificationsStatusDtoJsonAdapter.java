/*
 * Reads and writes NotificationsStatusDto as a JSON object whose only required member is the
 * boolean hasNewMessages. fromJson scans every member and keeps the value for the one known name.
 * It builds the DTO only when the flag was present and non-null. toJson emits exactly that one
 * member.
 */
package com.welvivio.data.remote.dto.notifications;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import unnamed.ComposeHashHelpers;

import kotlin.collections.EmptySet;


public final class NotificationsStatusDtoJsonAdapter extends JsonAdapter<NotificationsStatusDto> {
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonReader.Options options = JsonReader.Options.of("hasNewMessages");

    public NotificationsStatusDtoJsonAdapter(Moshi moshi) {
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "hasNewMessages");
    }

    @Override
    public final NotificationsStatusDto fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Boolean hasNewMessages = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // The assignment sits inside the condition, so the value is stored whenever the
                // index is 0, and a null read fails at once. With a single option, any index other
                // than -1 can only be 0.
                if (index == 0 && (hasNewMessages = this.booleanAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("hasNewMessages", "hasNewMessages", reader);
                }
            } else {
                // Unknown property: skip its name and value.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // If the object lacked the member, for example {"other":1}, the loop skips "other" and the
        // holder stays null, so missingProperty is thrown.
        if (hasNewMessages != null) {
            return new NotificationsStatusDto(hasNewMessages.booleanValue());
        }
        throw Util.missingProperty("hasNewMessages", "hasNewMessages", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, NotificationsStatusDto notificationsStatusDto) throws IOException {
        if (notificationsStatusDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("hasNewMessages");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(notificationsStatusDto.hasNewMessages));
        writer.endObject();
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(44, "GeneratedJsonAdapter(NotificationsStatusDto)", "toString(...)");
    }
}
