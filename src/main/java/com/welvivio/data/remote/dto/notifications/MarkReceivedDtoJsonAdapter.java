/*
 * Converts between MarkReceivedDto and a JSON object with ids and source keys. It holds a
 * List<Integer> adapter and a String adapter, both taken from Moshi at construction. fromJson
 * collects the two values in any key order and lets a repeated key overwrite the earlier value. It
 * skips unknown keys and throws if either value is null or absent. toJson writes ids and then
 * source.
 */
package com.welvivio.data.remote.dto.notifications;

import com.squareup.moshi.Types;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import java.util.List;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class MarkReceivedDtoJsonAdapter extends JsonAdapter {

    public final JsonAdapter idsAdapter;

    public final JsonAdapter sourceAdapter;

    public final JsonReader.Options options = JsonReader.Options.of("ids", "source");

    public MarkReceivedDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Types.newParameterizedType builds the List<Integer> type, so Moshi returns an adapter
        // that turns a JSON array into a list of integers.
        this.idsAdapter = moshi.adapter(
            Types.newParameterizedType(List.class, Integer.class), EmptySet.INSTANCE,
            "ids");
        this.sourceAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "source");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List list = null;
        String str = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // Index 1 is source: the assignment inside the condition reads the value, and
                    // the null test rejects an explicit JSON null.
                    if (index == 1 && (str = (String) this.sourceAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("source", "source", reader);
                    }
                } else {
                    list = (List) this.idsAdapter.fromJson(reader);
                    if (list == null) {
                        throw Util.unexpectedNull("ids", "ids", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing ids is checked before missing source, so an object that lacks both reports ids
        // in its error.
        if (list == null) {
            throw Util.missingProperty("ids", "ids", reader);
        }
        if (str != null) {
            return new MarkReceivedDto(list, str);
        }
        throw Util.missingProperty("source", "source", reader);
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(37, "GeneratedJsonAdapter(MarkReceivedDto)", "toString(...)");
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        MarkReceivedDto markReceivedDto = (MarkReceivedDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null object cannot be written. Callers who want JSON null for it must wrap this
        // adapter with nullSafe().
        if (markReceivedDto == null) {
            throw new NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("ids");
        this.idsAdapter.toJson(writer, markReceivedDto.ids);
        writer.name("source");
        this.sourceAdapter.toJson(writer, markReceivedDto.source);
        writer.endObject();
    }
}
