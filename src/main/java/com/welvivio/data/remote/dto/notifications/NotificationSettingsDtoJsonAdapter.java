/*
 * Converts NotificationSettingsDto to and from a JSON object with two required boolean members,
 * isEnabled and notSendAtNight. The constructor gets one boolean adapter from Moshi, and both
 * fields share it. fromJson matches each member name against a fixed options table, fills two
 * nullable holders, and checks that both members were seen only after the closing brace. toJson
 * writes the members in the same fixed order. A missing or null member is reported through the
 * exceptions built by Moshi's Util helpers; no default value is used.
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


public final class NotificationSettingsDtoJsonAdapter extends JsonAdapter<NotificationSettingsDto> {
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Position in this table is the index selectName returns: 0 for isEnabled, 1 for
     * notSendAtNight. The index branches in fromJson depend on this order, so reordering the names
     * means swapping those checks.
     */
    public final JsonReader.Options options = JsonReader.Options.of("isEnabled", "notSendAtNight");

    public NotificationSettingsDtoJsonAdapter(Moshi moshi) {
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isEnabled");
    }

    @Override
    public final NotificationSettingsDto fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Nullable holders tell "not seen yet" apart from false. A repeated member overwrites the
        // earlier value, so the last occurrence wins.
        Boolean isEnabled = null;
        Boolean notSendAtNight = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                JsonAdapter<Boolean> adapter = this.booleanAdapter;
                if (index != 0) {
                    if (index == 1) {
                        notSendAtNight = adapter.fromJson(reader);
                        if (notSendAtNight == null) {
                            throw Util.unexpectedNull("notSendAtNight", "notSendAtNight", reader);
                        }
                    }
                } else {
                    isEnabled = adapter.fromJson(reader);
                    if (isEnabled == null) {
                        throw Util.unexpectedNull("isEnabled", "isEnabled", reader);
                    }
                }
            } else {
                // Unknown property: skip its name and value.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // These checks run after endObject, so the whole object is consumed first. When both
        // members are absent, the error names isEnabled because it is checked first.
        if (isEnabled == null) {
            throw Util.missingProperty("isEnabled", "isEnabled", reader);
        }
        boolean booleanValue = isEnabled.booleanValue();
        if (notSendAtNight != null) {
            return new NotificationSettingsDto(booleanValue, notSendAtNight.booleanValue());
        }
        throw Util.missingProperty("notSendAtNight", "notSendAtNight", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, NotificationSettingsDto notificationSettingsDto) throws IOException {
        // A null DTO is refused here; code that needs to write null must wrap this adapter with
        // nullSafe, as the message says.
        if (notificationSettingsDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("isEnabled");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(notificationSettingsDto.isEnabled));
        writer.name("notSendAtNight");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(notificationSettingsDto.notSendAtNight));
        writer.endObject();
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(45, "GeneratedJsonAdapter(NotificationSettingsDto)", "toString(...)");
    }
}
