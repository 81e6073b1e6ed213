/*
 * Reads and writes ShutdownsTwoDayPlanDto as a JSON object with today, tomorrow and updatedOn; the
 * first two are decoded by the DayScheduleDto adapter. Every field accepts null, and each field
 * seen clears its own bit in a mask: today bit 0, tomorrow bit 1, updatedOn bit 2. When all three
 * appeared, the mask ends at -8 and the three-argument constructor is called. Otherwise the
 * synthetic defaults constructor is looked up once, cached and given the mask, so the DTO supplies
 * defaults for the absent fields. toJson writes all three names and passes each value, null or
 * not, to its adapter.
 */
package com.welvivio.data.remote.dto.shutdown;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class ShutdownsTwoDayPlanDtoJsonAdapter extends JsonAdapter {
    /**
     * Cached on the first decode that has an absent field. It is volatile so threads see it once
     * written, and a race only repeats the lookup.
     */
    public volatile Constructor constructorCache;
    /**
     * Shared by today and tomorrow.
     */
    public final JsonAdapter dayScheduleAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;

    public ShutdownsTwoDayPlanDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("today", "tomorrow", "updatedOn");
        EmptySet set = EmptySet.INSTANCE;
        this.dayScheduleAdapter = moshi.adapter(DayScheduleDto.class, set, "today");
        this.stringAdapter = moshi.adapter(String.class, set, "updatedOn");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        ShutdownsTwoDayPlanDto shutdownsTwoDayPlanDto;
        DayScheduleDto dayScheduleDto;
        DayScheduleDto dayScheduleDto2;
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            DayScheduleDto dayScheduleDto3 = null;
            DayScheduleDto dayScheduleDto4 = null;
            String str = null;
            // Mask of supplied fields. It starts with all bits set, and only bits 0 to 2 are ever
            // cleared.
            int i = -1;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                // With three names in options, selectName gives 0 to 2 for a match. -1 means an
                // unknown name, which is skipped together with its value.
                if (selectName != -1) {
                    if (selectName != 0) {
                        if (selectName != 1) {
                            if (selectName != 2) {
                                continue;
                            } else {
                                str = (String) this.stringAdapter.fromJson(reader);
                                i &= -5;
                            }
                        } else {
                            // Index 1 is tomorrow, held in dayScheduleDto3, while index 0 below is
                            // today, held in dayScheduleDto4. Both constructors receive them in
                            // the order today, tomorrow.
                            dayScheduleDto3 = (DayScheduleDto) this.dayScheduleAdapter.fromJson(reader);
                            i &= -3;
                        }
                    } else {
                        dayScheduleDto4 = (DayScheduleDto) this.dayScheduleAdapter.fromJson(reader);
                        i &= -2;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -8 is -1 with bits 0, 1 and 2 cleared, meaning every field was present, even if as
            // JSON null. If only today and updatedOn were seen, -1 & -2 & -5 = -6, bit 1 stays set
            // and the reflective path defaults tomorrow.
            if (i == -8) {
                shutdownsTwoDayPlanDto = new ShutdownsTwoDayPlanDto(dayScheduleDto4, dayScheduleDto3, str);
            } else {
                Constructor constructor = this.constructorCache;
                if (constructor != null) {
                    dayScheduleDto = dayScheduleDto3;
                    dayScheduleDto2 = dayScheduleDto4;
                } else {
                    dayScheduleDto = dayScheduleDto3;
                    dayScheduleDto2 = dayScheduleDto4;
                    // This is Kotlin's defaults constructor: the three fields, then the mask in
                    // which a set bit means use that parameter's default, then a marker passed as
                    // null.
                    constructor = ShutdownsTwoDayPlanDto.class.getDeclaredConstructor(DayScheduleDto.class, DayScheduleDto.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorCache = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                }
                // Absent fields arrive here as null but are replaced by their defaults wherever
                // the mask bit is still set. An explicit JSON null has cleared its bit and stays
                // null.
                Object newInstance = constructor.newInstance(dayScheduleDto2, dayScheduleDto, str, Integer.valueOf(i), null);
                Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                shutdownsTwoDayPlanDto = (ShutdownsTwoDayPlanDto) newInstance;
            }
            return shutdownsTwoDayPlanDto;
        } catch (Throwable th) {
            // Reflection failures, checked or not, leave through rethrow unchanged.
            throw rethrow(th);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        ShutdownsTwoDayPlanDto shutdownsTwoDayPlanDto = (ShutdownsTwoDayPlanDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is not written; the method throws and points to nullSafe.
        if (shutdownsTwoDayPlanDto != null) {
            writer.beginObject();
            writer.name("today");
            this.dayScheduleAdapter.toJson(writer, shutdownsTwoDayPlanDto.today);
            writer.name("tomorrow");
            this.dayScheduleAdapter.toJson(writer, shutdownsTwoDayPlanDto.tomorrow);
            writer.name("updatedOn");
            this.stringAdapter.toJson(writer, shutdownsTwoDayPlanDto.updatedOn);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 44 is the length of the literal.
        return ComposeHashHelpers.buildString(44, "GeneratedJsonAdapter(ShutdownsTwoDayPlanDto)", "toString(...)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        // Unchecked cast to an erased type, so the original exception escapes unchanged.
        throw (T) ex;
    }
}
