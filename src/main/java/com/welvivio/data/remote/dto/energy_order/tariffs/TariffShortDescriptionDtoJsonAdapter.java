/*
 * Converts TariffShortDescriptionDto to and from a JSON object with keys iconId, markDown and
 * tariffInfoId. fromJson walks the keys and stores each value it reads in a local. After endObject
 * it requires all three before constructing the DTO. toJson writes the three keys in fixed order
 * through the same delegates.
 */
package com.welvivio.data.remote.dto.energy_order.tariffs;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;


public final class TariffShortDescriptionDtoJsonAdapter extends JsonAdapter {
    /**
     * Positions 0 to 2 correspond to the switch cases in fromJson.
     */
    public final JsonReader.Options options;
    public final JsonAdapter nullableStringAdapter;
    /**
     * Adapter for the primitive int type; fromJson casts its boxed result to Integer.
     */
    public final JsonAdapter intAdapter;

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String iconId = null;
        String markDown = null;
        // Boxed so that null can mean the key was never seen; a primitive would default to 0 and
        // hide the absence.
        Integer tariffInfoId = null;
        while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch (index) {
                case 0:
                    iconId = (String)nullableStringAdapter.fromJson(reader);
                    if (iconId == null) {
                        throw Util.unexpectedNull("iconId", "iconId", reader);
                    }
                    break;
                case 1:
                    markDown = (String)nullableStringAdapter.fromJson(reader);
                    if (markDown == null) {
                        throw Util.unexpectedNull("markDown", "markDown", reader);
                    }
                    break;
                case 2:
                    tariffInfoId = (Integer)intAdapter.fromJson(reader);
                    // A null result for the id is rejected with the field name, just as for the
                    // strings.
                    if (tariffInfoId == null) {
                        throw Util.unexpectedNull("tariffInfoId", "tariffInfoId", reader);
                    }
                    break;
                case -1:
                    // Unrecognised keys are dropped together with their values.
                    reader.skipName();
                    reader.skipValue();
            }
        }

        reader.endObject();
        // The checks run in field order, so only the first missing key is reported; for example,
        // {"markDown":"x"} fails on iconId.
        if (iconId == null) {
            throw Util.missingProperty("iconId", "iconId", reader);
        } else if (markDown == null) {
            throw Util.missingProperty("markDown", "markDown", reader);
        } else if (tariffInfoId == null) {
            throw Util.missingProperty("tariffInfoId", "tariffInfoId", reader);
        }
        // tariffInfoId is auto-unboxed to int here; the null check above is what lets this
        // unboxing go through without a NullPointerException.
        return new TariffShortDescriptionDto(iconId, markDown, tariffInfoId);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        TariffShortDescriptionDto dto = (TariffShortDescriptionDto)value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null input throws instead of emitting JSON null.
        if (dto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("iconId");
            nullableStringAdapter.toJson(writer, dto.iconId);
            writer.name("markDown");
            nullableStringAdapter.toJson(writer, dto.markDown);
            writer.name("tariffInfoId");
            // The int field is boxed to Integer to pass through the generic adapter.
            intAdapter.toJson(writer, dto.tariffInfoId);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(TariffShortDescriptionDto)";
    }


    public TariffShortDescriptionDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("iconId", "markDown", "tariffInfoId");
        nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "iconId");
        // Integer.TYPE selects the primitive int adapter rather than the boxed Integer one.
        intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "tariffInfoId");
    }
}
