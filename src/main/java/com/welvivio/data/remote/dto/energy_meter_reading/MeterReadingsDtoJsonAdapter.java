/*
 * Converts MeterReadingsDto to and from a JSON object with owner, meteringReadings, readingMethod,
 * createdOn and issues. fromJson collects each known value into a local and skips unknown names.
 * It then checks the required owner and createdOn. meteringReadings has a constructor default that
 * is tracked by a bit mask, while readingMethod and issues are simply left null when absent. If
 * meteringReadings appeared, the five-argument constructor is called directly; otherwise a cached
 * reflective defaults constructor receives the mask. toJson writes all five properties in the read
 * order.
 */
package com.welvivio.data.remote.dto.energy_meter_reading;

import com.squareup.moshi.Types;

import com.welvivio.data.remote.dto.base.MeteringReadingDto;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class MeterReadingsDtoJsonAdapter extends JsonAdapter {
    /**
     * Found on the first parse without meteringReadings and reused afterwards; volatile so threads
     * see the stored value.
     */
    public volatile Constructor<MeterReadingsDto> constructorCache;
    /**
     * This String adapter serves both owner and createdOn.
     */
    public final JsonAdapter idAdapter;
    public final JsonAdapter issuesAdapter;
    public final JsonAdapter meteringReadingsAdapter;
    public final JsonReader.Options options;
    /**
     * Used only for readingMethod, whose null result is accepted without a check.
     */
    public final JsonAdapter readingMethodAdapter;

    public MeterReadingsDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName maps these names to indexes 0 to 4 in this order and returns -1 for any other
        // name.
        this.options = JsonReader.Options.of("owner", "meteringReadings", "readingMethod", "createdOn", "issues");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.idAdapter = moshi.adapter(String.class, emptySet, "owner");
        this.meteringReadingsAdapter = moshi.adapter(Types.newParameterizedType(List.class, MeteringReadingDto.class), emptySet, "meteringReadings");
        this.readingMethodAdapter = moshi.adapter(String.class, emptySet, "readingMethod");
        // Reading issues yields a list of any JSON values, and readingMethod uses a separate String
        // adapter.
        this.issuesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Object.class), emptySet, "issues");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            List meteringReadings = null;
            String owner = null;
            List issues = null;
            String readingMethod = null;
            String createdOn = null;
            // Only bit value 2, for meteringReadings at parameter index 1, is ever cleared in the
            // loop.
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // Unknown names are skipped with their values.
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    owner = (String) this.idAdapter.fromJson(reader);
                    // An explicit null for owner or createdOn fails at once; an absent name is
                    // reported after the object ends.
                    if (owner == null) {
                        throw Util.unexpectedNull("owner", "owner", reader);
                    }
                } else if (index == 1) {
                    meteringReadings = (List) this.meteringReadingsAdapter.fromJson(reader);
                    // -1 & -3 = -3; an explicit null also clears the bit, so null is passed to the
                    // constructor instead of the default.
                    mask &= -3;
                } else if (index == 2) {
                    // No null check: readingMethod may be null or missing.
                    readingMethod = (String) this.readingMethodAdapter.fromJson(reader);
                } else if (index == 3) {
                    createdOn = (String) this.idAdapter.fromJson(reader);
                    if (createdOn == null) {
                        throw Util.unexpectedNull("createdOn", "createdOn", reader);
                    }
                } else if (index == 4) {
                    // issues, like readingMethod, stays null when absent and has no mask bit.
                    issues = (List) this.issuesAdapter.fromJson(reader);
                }
            }
            reader.endObject();
            // -3 means meteringReadings was read, so no constructor defaults are needed
            if (mask == -3) {
                // owner is checked before createdOn, so when both are missing the error names
                // owner.
                if (owner == null) {
                    throw Util.missingProperty("owner", "owner", reader);
                } else if (createdOn != null) {
                    return new MeterReadingsDto(owner, meteringReadings, readingMethod, createdOn, issues);
                } else {
                    throw Util.missingProperty("createdOn", "createdOn", reader);
                }
            } else {
                // Example: JSON with only owner "o" and createdOn "c" arrives with mask -1, giving
                // args o, null, null, c, null, -1, null, and the set bit value 2 makes the
                // constructor default meteringReadings.
                Constructor<MeterReadingsDto> constructor = this.constructorCache;
                if (constructor == null) {
                    // The types mirror the five declared properties, followed by Kotlin's int mask
                    // and DefaultConstructorMarker.
                    constructor = MeterReadingsDto.class.getDeclaredConstructor(new Class[]{String.class, List.class, String.class, String.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                    this.constructorCache = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                }
                Object[] args = new Object[7];
                if (owner == null) {
                    throw Util.missingProperty("owner", "owner", reader);
                }
                args[0] = owner;
                args[1] = meteringReadings;
                args[2] = readingMethod;
                if (createdOn != null) {
                    args[3] = createdOn;
                    args[4] = issues;
                    args[5] = Integer.valueOf(mask);
                    // The marker argument is null on every call and only selects the synthetic
                    // constructor.
                    args[6] = null;
                    MeterReadingsDto newInstance = constructor.newInstance(args);
                    Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                    return newInstance;
                }
                throw Util.missingProperty("createdOn", "createdOn", reader);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        MeterReadingsDto meterReadingsDto = (MeterReadingsDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null DTO reaches the NullPointerException below instead of being written as JSON null.
        if (meterReadingsDto != null) {
            writer.beginObject();
            writer.name("owner");
            this.idAdapter.toJson(writer, meterReadingsDto.owner);
            writer.name("meteringReadings");
            this.meteringReadingsAdapter.toJson(writer, meterReadingsDto.meteringReadings);
            writer.name("readingMethod");
            this.readingMethodAdapter.toJson(writer, meterReadingsDto.readingMethod);
            // createdOn is written with the same String adapter as owner.
            writer.name("createdOn");
            this.idAdapter.toJson(writer, meterReadingsDto.createdOn);
            writer.name("issues");
            this.issuesAdapter.toJson(writer, meterReadingsDto.issues);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(38, "GeneratedJsonAdapter(MeterReadingsDto)", "toString(...)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
