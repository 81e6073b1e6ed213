/*
 * Reads and writes a SupportedVersionsDto as a JSON object whose one member, "android", is handled
 * by the AppVersion adapter obtained from Moshi. fromJson walks the object's names, hands the
 * matched one to that adapter and skips all others. It builds the DTO only if android was present
 * and non-null, and toJson writes that single member.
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


public final class SupportedVersionsDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter appVersionAdapter;
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"android"});

    public SupportedVersionsDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The nested adapter is resolved once here and reused for both reading and writing.
        this.appVersionAdapter = moshi.adapter(AppVersion.class, EmptySet.INSTANCE, "android");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        AppVersion appVersion = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // Index 0 is the only possible match because options holds one name; an explicit
                // null there throws at once rather than being treated as absent.
                if (index == 0 && (appVersion = (AppVersion) this.appVersionAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("android", "android", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // An object with no android member, such as {}, ends the loop with appVersion still null
        // and fails with a missing-property error.
        if (appVersion != null) {
            return new SupportedVersionsDto(appVersion);
        }
        throw Util.missingProperty("android", "android", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        SupportedVersionsDto supportedVersionsDto = (SupportedVersionsDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null DTO is rejected instead of being written as JSON null.
        if (supportedVersionsDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("android");
        this.appVersionAdapter.toJson(writer, supportedVersionsDto.android);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(42, "GeneratedJsonAdapter(SupportedVersionsDto)", "toString(...)");
    }
}
