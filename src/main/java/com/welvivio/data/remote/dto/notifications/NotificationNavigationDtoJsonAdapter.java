/*
 * Converts between NotificationNavigationDto and a JSON object with a type string and a free-form
 * parameters object. Both adapters come from Moshi at construction. fromJson reads the two keys in
 * any order, lets a repeated key overwrite the earlier value, and skips any other key. It throws
 * if either value is null or never appears. toJson writes type and then parameters, and refuses a
 * null DTO.
 */
package com.welvivio.data.remote.dto.notifications;

import com.squareup.moshi.Types;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import java.util.Map;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class NotificationNavigationDtoJsonAdapter extends JsonAdapter {

    public final JsonAdapter stringAdapter;

    public final JsonAdapter parametersAdapter;

    public final JsonReader.Options options;

    public NotificationNavigationDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
        // The Map<String, Object> type makes Moshi supply a map adapter that accepts any JSON
        // value. Parameter values therefore arrive as strings, Doubles, Booleans, nulls, lists or
        // nested maps.
        this.parametersAdapter = moshi.adapter(
            Types.newParameterizedType(Map.class, String.class, Object.class),
            EmptySet.INSTANCE, "parameters");
        // The list order fixes the indexes: 0 is type and 1 is parameters.
        this.options = JsonReader.Options.of("type", "parameters");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        Map map = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // Index 1 reads parameters. The assignment inside the condition stores the
                    // map, and the test throws on an explicit JSON null.
                    if (index == 1 && (map = (Map) this.parametersAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("parameters", "parameters", reader);
                    }
                } else if ((str = (String) this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("type", "type", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // type is checked first, so an object missing both keys reports type.
        if (str == null) {
            throw Util.missingProperty("type", "type", reader);
        }
        if (map != null) {
            return new NotificationNavigationDto(str, map);
        }
        throw Util.missingProperty("parameters", "parameters", reader);
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(47, "GeneratedJsonAdapter(NotificationNavigationDto)", "toString(...)");
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        NotificationNavigationDto notificationNavigationDto = (NotificationNavigationDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null DTO cannot be written here. Wrap the adapter with nullSafe() to emit JSON null
        // instead.
        if (notificationNavigationDto == null) {
            throw new NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("type");
        this.stringAdapter.toJson(writer, notificationNavigationDto.type);
        writer.name("parameters");
        this.parametersAdapter.toJson(writer, notificationNavigationDto.parameters);
        writer.endObject();
    }
}
