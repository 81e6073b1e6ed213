/*
 * Reads and writes ShutdownTimeSlotDto as a JSON object with start, end and type. fromJson scans
 * the keys in any order, skips unknown ones and collects each value into a local. An explicit null
 * for any of the three fails at once. After the object closes, each field that never appeared
 * fails as missing, checked in the order start, end, type. All three fields are required and have
 * no defaults, so the DTO is built directly, with no mask or reflection, and toJson writes the
 * same names in that order.
 */
package com.welvivio.data.remote.dto.shutdown;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class ShutdownTimeSlotDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter doubleAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;

    public ShutdownTimeSlotDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("start", "end", "type");
        EmptySet set = EmptySet.INSTANCE;
        // One double adapter serves both start and end.
        this.doubleAdapter = moshi.adapter(Double.TYPE, set, "start");
        this.stringAdapter = moshi.adapter(String.class, set, "type");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed locals let null mean "not seen yet", which stays distinct from a real value of
        // 0.0.
        Double start = null;
        Double end = null;
        String type = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // selectName does not consume an unrecognized name, so both the name and its value
                // are skipped.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    Double d = (Double) this.doubleAdapter.fromJson(reader);
                    if (d != null) {
                        start = d;
                    } else {
                        // Throws for an explicit JSON null; an absent key is handled after the
                        // loop instead.
                        throw Util.unexpectedNull("start", "start", reader);
                    }
                    continue;
                case 1:
                    Double d2 = (Double) this.doubleAdapter.fromJson(reader);
                    if (d2 != null) {
                        end = d2;
                    } else {
                        throw Util.unexpectedNull("end", "end", reader);
                    }
                    continue;
                case 2:
                    String str = (String) this.stringAdapter.fromJson(reader);
                    if (str != null) {
                        type = str;
                    } else {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                    continue;
            }
        }
        reader.endObject();
        // Checks run in field order, so {"type":"x","end":2.0} reports start as missing even
        // though other keys came first. A repeated key simply overwrites the earlier value during
        // the loop.
        if (start == null) {
            throw Util.missingProperty("start", "start", reader);
        }
        double doubleValue = start.doubleValue();
        if (end == null) {
            throw Util.missingProperty("end", "end", reader);
        }
        double doubleValue2 = end.doubleValue();
        if (type != null) {
            return new ShutdownTimeSlotDto(doubleValue, doubleValue2, type);
        }
        throw Util.missingProperty("type", "type", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        ShutdownTimeSlotDto shutdownTimeSlotDto = (ShutdownTimeSlotDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing null throws instead of emitting a JSON null; wrapping the adapter with nullSafe
        // allows it.
        if (shutdownTimeSlotDto != null) {
            writer.beginObject();
            writer.name("start");
            this.doubleAdapter.toJson(writer, Double.valueOf(shutdownTimeSlotDto.start));
            writer.name("end");
            this.doubleAdapter.toJson(writer, Double.valueOf(shutdownTimeSlotDto.end));
            writer.name("type");
            this.stringAdapter.toJson(writer, shutdownTimeSlotDto.type);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 41 is the length of the literal.
        return ComposeHashHelpers.buildString(41, "GeneratedJsonAdapter(ShutdownTimeSlotDto)", "toString(...)");
    }
}
