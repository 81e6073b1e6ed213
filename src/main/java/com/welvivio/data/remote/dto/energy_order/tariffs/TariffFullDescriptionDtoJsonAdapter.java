/*
 * Moshi adapter for TariffFullDescriptionDto. fromJson matches keys to three options and decodes
 * both strings with one shared adapter and the id with a primitive-int adapter. It throws on
 * explicit nulls as they are read and on absent keys once the object is closed, then constructs
 * the DTO. toJson writes the three keys in declaration order.
 */
package com.welvivio.data.remote.dto.energy_order.tariffs;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import kotlin.collections.EmptySet;


public final class TariffFullDescriptionDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonReader.Options options;

    public TariffFullDescriptionDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Case numbers in fromJson are positions in this list: iconId 0, markDown 1, tariffInfoId
        // 2.
        this.options = JsonReader.Options.of("iconId", "markDown", "tariffInfoId");
        EmptySet set = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, set, "iconId");
        // Integer.TYPE requests Moshi's adapter for primitive int.
        this.intAdapter = moshi.adapter(Integer.TYPE, set, "tariffInfoId");
    }

    @Override
    public final String toString() {
        String text = "GeneratedJsonAdapter(TariffFullDescriptionDto)";
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String iconId = null;
        String markDown = null;
        // Boxed so that null marks a key not yet seen.
        Integer tariffInfoId = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unknown keys are skipped whole, name and value.
                case -1 -> {
                    reader.skipName();
                    reader.skipValue();
                }
                case 0 -> {
                    // Repeated keys overwrite the earlier value; an explicit null fails
                    // immediately with unexpectedNull, naming the field.
                    iconId = this.stringAdapter.fromJson(reader);
                    if (iconId == null) {
                        throw Util.unexpectedNull("iconId", "iconId", reader);
                    }
                }
                case 1 -> {
                    markDown = this.stringAdapter.fromJson(reader);
                    if (markDown == null) {
                        throw Util.unexpectedNull("markDown", "markDown", reader);
                    }
                }
                case 2 -> {
                    tariffInfoId = this.intAdapter.fromJson(reader);
                    if (tariffInfoId == null) {
                        throw Util.unexpectedNull("tariffInfoId", "tariffInfoId", reader);
                    }
                }
                // selectName returns only -1 or an option index, so this branch does nothing.
                default -> {}
            }
        }
        reader.endObject();

        // When several keys are missing, only the first in option order is reported.
        if (iconId == null) {
            throw Util.missingProperty("iconId", "iconId", reader);
        } else if (markDown == null) {
            throw Util.missingProperty("markDown", "markDown", reader);
        } else if (tariffInfoId == null) {
            throw Util.missingProperty("tariffInfoId", "tariffInfoId", reader);
        } else {
            // tariffInfoId is unboxed into the int constructor parameter.
            return new TariffFullDescriptionDto(iconId, markDown, tariffInfoId);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        TariffFullDescriptionDto entity = (TariffFullDescriptionDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The adapter never writes a null itself; callers that need null output wrap it with
        // nullSafe.
        if (entity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // The output key order is fixed, whatever the input order was.
            writer.beginObject();
            writer.name("iconId");
            this.stringAdapter.toJson(writer, entity.iconId);
            writer.name("markDown");
            this.stringAdapter.toJson(writer, entity.markDown);
            writer.name("tariffInfoId");
            this.intAdapter.toJson(writer, entity.tariffInfoId);
            writer.endObject();
        }
    }
}
