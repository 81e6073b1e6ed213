/*
 * Reads and writes the JSON object for DescriptionsTariffInfoB2bDto with Moshi, matching the keys
 * "tariffInfoId", "markDown" and "iconId" by their index in one Options table. The constructor
 * resolves one int adapter and one String adapter, and fromJson and toJson reuse them for every
 * field of that type. fromJson collects each field into a local and checks the required one only
 * after the object closes. toJson writes all three keys in a fixed order.
 */
package com.welvivio.data.remote.dto.energy_order;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class DescriptionsTariffInfoB2bDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Integer> intAdapter;
    /**
     * fromJson's selectName branches rely on this index order: 0 is tariffInfoId, 1 is markDown
     * and 2 is iconId. Reordering the names without changing the branches would swap fields.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public DescriptionsTariffInfoB2bDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("tariffInfoId", "markDown", "iconId");
        Class type = Integer.TYPE;
        // Passed to both lookups, so neither adapter carries qualifier annotations.
        EmptySet emptySet = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(type, emptySet, "tariffInfoId");
        // Shared by markDown and iconId.
        this.stringAdapter = moshi.adapter(String.class, emptySet, "markDown");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed so that null can mean "not seen yet". markDown and iconId stay null when absent or
        // JSON null, because neither is checked.
        Integer tariffInfoId = null;
        String markDown = null;
        String iconId = null;
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options and its name is still unread, so
            // skipName and skipValue both run to step over the pair. A repeated key overwrites the
            // earlier value.
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        markDown = (String) this.stringAdapter.fromJson(reader);
                    } else if (selectName == 2) {
                        iconId = (String) this.stringAdapter.fromJson(reader);
                    }
                } else if ((tariffInfoId = (Integer) this.intAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("tariffInfoId", "tariffInfoId", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (tariffInfoId != null) {
            return new DescriptionsTariffInfoB2bDto(tariffInfoId.intValue(), markDown, iconId);
        }
        throw Util.missingProperty("tariffInfoId", "tariffInfoId", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        DescriptionsTariffInfoB2bDto descriptionsTariffInfoB2bDto = (DescriptionsTariffInfoB2bDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (descriptionsTariffInfoB2bDto != null) {
            writer.beginObject();
            writer.name("tariffInfoId");
            this.intAdapter.toJson(writer, Integer.valueOf(descriptionsTariffInfoB2bDto.tariffInfoId));
            writer.name("markDown");
            this.stringAdapter.toJson(writer, descriptionsTariffInfoB2bDto.markDown);
            writer.name("iconId");
            this.stringAdapter.toJson(writer, descriptionsTariffInfoB2bDto.iconId);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 50 equals the label's character count, 21 + 28 + 1.
        return ComposeHashHelpers.buildString(50, "GeneratedJsonAdapter(DescriptionsTariffInfoB2bDto)", "toString(...)");
    }
}
