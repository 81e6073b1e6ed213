/*
 * Converts a JSON object with a required string field named group to and from GameGroupInfoDto.
 * Reading matches each key against an options table built once, passes the value to a String
 * adapter taken from Moshi at construction, and builds the DTO only after the object is closed.
 * Writing emits the single group entry.
 */
package com.welvivio.data.remote.dto.game;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;


public final class GameGroupInfoDtoJsonAdapter extends JsonAdapter<GameGroupInfoDto> {
    public final JsonAdapter<String> groupAdapter;
    public final JsonReader.Options options;

    public GameGroupInfoDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("group");
        this.groupAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "group");
    }

    @Override
    public GameGroupInfoDto fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String group = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                // An explicit JSON null fails here as unexpectedNull, which is separate from an
                // absent key: that fails after the loop as missingProperty. A repeated key
                // overwrites the earlier value.
                if (selectName == 0 && (group = this.groupAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("group", "group", reader);
                }
            } else {
                // Unknown keys are skipped together with their values, so {"group":"A","extra":1}
                // yields a DTO whose group is "A".
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (group != null) {
            return new GameGroupInfoDto(group);
        }
        throw Util.missingProperty("group", "group", reader);
    }

    @Override
    public void toJson(JsonWriter writer, GameGroupInfoDto value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null DTO is refused rather than written as JSON null; wrapping this adapter with
        // nullSafe() is the way to allow it.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("group");
        this.groupAdapter.toJson(writer, value_.group);
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(" + "GameGroupInfoDto" + ')';
    }
}
