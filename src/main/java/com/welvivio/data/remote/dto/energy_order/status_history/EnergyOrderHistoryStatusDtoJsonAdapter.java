/*
 * Reads and writes EnergyOrderHistoryStatusDto JSON through Moshi. fromJson matches keys against a
 * three-entry option table and requires createdOn and status to be present and non-null. It
 * accepts reason as null or absent, then builds the DTO. toJson passes all three fields to their
 * delegate adapters in a fixed key order.
 */
package com.welvivio.data.remote.dto.energy_order.status_history;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import kotlin.collections.EmptySet;


public final class EnergyOrderHistoryStatusDtoJsonAdapter extends JsonAdapter {
    /**
     * Resolved for String just like stringAdapter; the separate field marks reason as the nullable
     * property, since fromJson never checks its result.
     */
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonReader.Options options;

    public EnergyOrderHistoryStatusDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("createdOn", "reason", "status");
        EmptySet set = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, set, "createdOn");
        // status gets no adapter of its own and reuses stringAdapter.
        this.nullableStringAdapter = moshi.adapter(String.class, set, "reason");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String createdOn = null;
        String reason = null;
        String status = null;

        while(reader.hasNext()) {
            // Case numbers follow the option order: 0 createdOn, 1 reason, 2 status, and -1 for
            // any other key.
            switch (reader.selectName(this.options)) {
                case -1 -> {
                    reader.skipName();
                    reader.skipValue();
                }
                case 0 -> {
                    createdOn = this.stringAdapter.fromJson(reader);
                    if (createdOn == null) {
                        throw Util.unexpectedNull("createdOn", "createdOn", reader);
                    }
                }
                case 1 -> {
                    // An explicit null and a missing key both leave reason null, so the DTO cannot
                    // tell them apart.
                    reason = this.nullableStringAdapter.fromJson(reader);
                }
                case 2 -> {
                    status = this.stringAdapter.fromJson(reader);
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader);
                    }
                }
            }
        }

        reader.endObject();
        // reason is not checked here; only the two required strings must have been seen.
        if (createdOn == null) {
            throw Util.missingProperty("createdOn", "createdOn", reader);
        } else if (status == null) {
            throw Util.missingProperty("status", "status", reader);
        } else {
            return new EnergyOrderHistoryStatusDto(createdOn, reason, status);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        EnergyOrderHistoryStatusDto entity = (EnergyOrderHistoryStatusDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null values must be handled by a nullSafe wrapper; this adapter itself rejects them.
        if (entity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("createdOn");
            this.stringAdapter.toJson(writer, entity.createdOn);
            writer.name("reason");
            // Called even when reason is null; what then reaches the output depends on the
            // writer's null-serialization setting.
            this.nullableStringAdapter.toJson(writer, entity.reason);
            writer.name("status");
            this.stringAdapter.toJson(writer, entity.status);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        String text = "GeneratedJsonAdapter(EnergyOrderHistoryStatusDto)";
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }
}
