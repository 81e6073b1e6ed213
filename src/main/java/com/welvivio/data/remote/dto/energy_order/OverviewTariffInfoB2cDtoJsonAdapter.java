/*
 * Reads and writes OverviewTariffInfoB2cDto as a JSON object through Moshi. The constructor builds
 * a four-name options table and three delegates. fromJson walks the keys and dispatches on the
 * table index through nested ifs; it fails only when startDate is null or absent. toJson writes
 * the four keys in table order.
 */
package com.welvivio.data.remote.dto.energy_order;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import unnamed.ComposeHashHelpers;

import kotlin.collections.EmptySet;


public final class OverviewTariffInfoB2cDtoJsonAdapter extends JsonAdapter {
    /**
     * Both string delegates are requested for the same String type. startDate is stricter than the
     * others only because of the null checks in fromJson.
     */
    public final JsonAdapter nullableStringAdapter;
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonReader.Options options;

    public OverviewTariffInfoB2cDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is name, 1 is startDate, 2 is endDate and 3 is isActive, and the nested ifs in
        // fromJson depend on this order.
        this.options = JsonReader.Options.of("name", "startDate", "endDate", "isActive");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "name");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "startDate");
        // The boxed Boolean type is used, so a JSON null or a missing key leaves isActive null
        // rather than false.
        this.booleanAdapter = moshi.adapter(Boolean.class, emptySet, "isActive");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        String name = null;
        String startDate = null;
        String endDate = null;
        Boolean isActive = null;

        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // An index of -1 means an unknown name, and the else branch at the bottom skips both
            // the name and its value.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                isActive = (Boolean) this.booleanAdapter.fromJson(reader);
                            }
                        } else {
                            endDate = (String) this.nullableStringAdapter.fromJson(reader);
                        }
                    } else {
                        // A JSON null for startDate fails at once. A missing startDate fails only
                        // after the object ends. A repeated key overwrites the earlier value.
                        startDate = (String) this.stringAdapter.fromJson(reader);
                        if (startDate == null) {
                            throw Util.unexpectedNull("startDate", "startDate", reader);
                        }
                    }
                } else {
                    name = (String) this.nullableStringAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();

        // startDate is the only required field. For example, {"name":"A"} fails here, while
        // {"startDate":"x"} succeeds and leaves the other three fields null.
        if (startDate == null) {
            throw Util.missingProperty("startDate", "startDate", reader);
        }

        return new OverviewTariffInfoB2cDto(name, startDate, endDate, isActive);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        OverviewTariffInfoB2cDto overviewTariffInfoB2cDto = (OverviewTariffInfoB2cDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value passes the cast above and is rejected here. The adapter must be wrapped
        // with nullSafe for null values to be written.
        if (overviewTariffInfoB2cDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("name");
        this.nullableStringAdapter.toJson(writer, overviewTariffInfoB2cDto.name);
        writer.name("startDate");
        this.stringAdapter.toJson(writer, overviewTariffInfoB2cDto.startDate);
        writer.name("endDate");
        this.nullableStringAdapter.toJson(writer, overviewTariffInfoB2cDto.endDate);
        writer.name("isActive");
        this.booleanAdapter.toJson(writer, overviewTariffInfoB2cDto.isActive);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(46, "GeneratedJsonAdapter(OverviewTariffInfoB2cDto)", "toString(...)");
    }
}
