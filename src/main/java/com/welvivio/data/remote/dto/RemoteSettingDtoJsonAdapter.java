/*
 * Converts between a JSON object with the string members "key", "label" and "value" and a
 * RemoteSettingDto, using one String adapter from Moshi for all three. fromJson fills a local slot
 * for each name it matches and skips unknown names. It builds the DTO only after the object is
 * closed and every slot is filled. An explicit JSON null or an absent member for any of the three
 * fails the read, and toJson writes the three members in a fixed order.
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


public final class RemoteSettingDtoJsonAdapter extends JsonAdapter {
    /**
     * selectName returns 0, 1 or 2 for key, label and value in this array order, so reordering the
     * array changes which branch in fromJson receives each member.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"key", "label", "value"});
    public final JsonAdapter stringAdapter;

    public RemoteSettingDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "key");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String key = null;
        String label = null;
        String value = null;
        while (reader.hasNext()) {
            // A result of -1 means the name is not in options; for {"key":"a","extra":1}, "extra"
            // goes to the else branch, which drops both its name and its value.
            int index = reader.selectName(this.options);
            if (index != -1) {
                JsonAdapter adapter = this.stringAdapter;
                if (index != 0) {
                    if (index != 1) {
                        // A repeated member overwrites the earlier value, so the last occurrence
                        // wins; an explicit null throws at once instead of counting as absent.
                        if (index == 2 && (value = (String) adapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("value__", "value", reader);
                        }
                    } else if ((label = (String) adapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("label", "label", reader);
                    }
                } else if ((key = (String) adapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("key", "key", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // The checks run after endObject, so a missing member is reported only once the whole
        // object has been consumed, and in the order key, label, value.
        if (key == null) {
            throw Util.missingProperty("key", "key", reader);
        }
        if (label == null) {
            throw Util.missingProperty("label", "label", reader);
        }
        if (value != null) {
            return new RemoteSettingDto(key, label, value);
        }
        throw Util.missingProperty("value__", "value", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        RemoteSettingDto remoteSettingDto = (RemoteSettingDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null DTO is rejected rather than written as JSON null; writing nullable values needs
        // the adapter wrapped with nullSafe().
        if (remoteSettingDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("key");
        this.stringAdapter.toJson(writer, remoteSettingDto.key);
        writer.name("label");
        this.stringAdapter.toJson(writer, remoteSettingDto.label);
        writer.name("value");
        this.stringAdapter.toJson(writer, remoteSettingDto.value);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // Returns a fixed label built through ComposeHashHelpers; 38 is the length of that label
        // string.
        return ComposeHashHelpers.buildString(38, "GeneratedJsonAdapter(RemoteSettingDto)", "toString(...)");
    }
}
