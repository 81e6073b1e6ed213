/*
 * Converts a JSON object with a required icon, a required message and an optional link into
 * LoyaltyDetailDto and back. icon and message share one String adapter and fail when null or
 * absent. link goes through a separate adapter and stays null when it is absent or null. Unknown
 * names are skipped, and toJson writes the three names in a fixed order.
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


public final class LoyaltyDetailDtoJsonAdapter extends JsonAdapter {

    public final JsonAdapter linkAdapter;

    public final JsonReader.Options options;

    public final JsonAdapter stringAdapter;

    public LoyaltyDetailDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns 0 for icon, 1 for message and 2 for link, matching the branches in
        // fromJson.
        this.options = JsonReader.Options.of("icon", "message", "link");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "icon");
        // A separate adapter for the nullable link; fromJson stores its result without a null
        // check.
        this.linkAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "link");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String icon = null;
        String message = null;
        String link = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    icon = (String) this.stringAdapter.fromJson(reader);
                    if (icon == null) {
                        throw Util.unexpectedNull("icon", "icon", reader);
                    }
                } else if (index == 1) {
                    message = (String) this.stringAdapter.fromJson(reader);
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader);
                    }
                } else if (index == 2) {
                    // No null check follows, so a JSON null and a missing link both leave link
                    // null.
                    link = (String) this.linkAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // icon is checked first, so an object lacking both required fields reports icon as
        // missing.
        if (icon == null) {
            throw Util.missingProperty("icon", "icon", reader);
        }
        if (message != null) {
            return new LoyaltyDetailDto(icon, message, link);
        }
        throw Util.missingProperty("message", "message", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        LoyaltyDetailDto loyaltyDetailDto = (LoyaltyDetailDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (loyaltyDetailDto == null) {
            // Null must be handled by a nullSafe wrapper around this adapter.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("icon");
        this.stringAdapter.toJson(writer, loyaltyDetailDto.icon);
        writer.name("message");
        this.stringAdapter.toJson(writer, loyaltyDetailDto.message);
        writer.name("link");
        // link is passed even when null, and the link adapter decides what is written for it.
        this.linkAdapter.toJson(writer, loyaltyDetailDto.link);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 38 is the character length of the literal passed alongside it.
        return ComposeHashHelpers.buildString(38, "GeneratedJsonAdapter(LoyaltyDetailDto)", "toString(...)");
    }
}
