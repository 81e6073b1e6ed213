/*
 * Converts between LogoutNotificationsDto and a JSON object keyed deviceId, using a String adapter
 * taken from the Moshi instance once, at construction. Reading scans every key and keeps the last
 * deviceId value, so a repeated key overwrites the earlier one. Unknown keys are skipped, and
 * reading fails if the value is null or the key never appears. Writing emits the one property and
 * refuses a null object.
 */
package com.welvivio.data.remote.dto.notifications;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

import kotlin.collections.EmptySet;


public final class LogoutNotificationsDtoJsonAdapter extends JsonAdapter {

    public final JsonAdapter stringAdapter;

    /**
     * selectName returns the position of a matched key in this list, so 0 means deviceId and -1
     * means any other key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("deviceId");

    public LogoutNotificationsDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "deviceId");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    str = (String) this.stringAdapter.fromJson(reader);
                    // An explicit JSON null fails right here, as a different error from the
                    // missing-key failure after the loop.
                    if (str == null) {
                        throw Util.unexpectedNull("deviceId", "deviceId", reader);
                    }
                }
            } else {
                // Both the name and the value of an unknown key must be consumed, so that the
                // reader stays positioned on the next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (str != null) {
            return new LogoutNotificationsDto(str);
        }
        throw Util.missingProperty("deviceId", "deviceId", reader);
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(44, "GeneratedJsonAdapter(LogoutNotificationsDto)", "toString(...)");
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        LogoutNotificationsDto logoutNotificationsDto = (LogoutNotificationsDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (logoutNotificationsDto == null) {
            throw new NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("deviceId");
        this.stringAdapter.toJson(writer, logoutNotificationsDto.deviceId);
        writer.endObject();
    }
}
