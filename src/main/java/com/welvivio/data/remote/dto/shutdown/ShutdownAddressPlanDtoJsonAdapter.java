/*
 * Converts between JSON objects and ShutdownAddressPlanDto with Moshi. It reads address through
 * the ShutdownAddressDto adapter, date as a string, slots as a list of ShutdownTimeSlotDto and
 * current as a DayScheduleDto. address is required and non-null, while date, slots and current are
 * optional and tracked in a bit mask. When all three optional properties are present the public
 * constructor is used directly; otherwise a cached reflective constructor receives the mask so
 * absent ones take their defaults. toJson writes the four properties in a fixed order.
 */
package com.welvivio.data.remote.dto.shutdown;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;


public final class ShutdownAddressPlanDtoJsonAdapter extends JsonAdapter<ShutdownAddressPlanDto> {
    /**
     * Reflective constructor that fills in defaults, found when the first incomplete object is
     * read and then reused; it is volatile so the stored reference is visible across threads.
     */
    public volatile Constructor<ShutdownAddressPlanDto> constructorCache;
    public final JsonAdapter<ShutdownAddressDto> addressAdapter;
    public final JsonAdapter<DayScheduleDto> currentAdapter;
    public final JsonAdapter<String> dateAdapter;
    /**
     * Built from the parameterized type List<ShutdownTimeSlotDto>, so each element goes through
     * the adapter for that element type.
     */
    public final JsonAdapter<List<ShutdownTimeSlotDto>> slotsAdapter;
    /**
     * selectName returns a name's index in this list, and the if chain in fromJson compares
     * against that index.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"address", "date", "slots", "current"});

    public ShutdownAddressPlanDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.addressAdapter = moshi.adapter(ShutdownAddressDto.class, emptySet, "address");
        this.dateAdapter = moshi.adapter(String.class, emptySet, "date");
        this.slotsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ShutdownTimeSlotDto.class), emptySet, "slots");
        this.currentAdapter = moshi.adapter(DayScheduleDto.class, emptySet, "current");
    }

    @Override
    public ShutdownAddressPlanDto fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // All bits start set; date clears 2, slots clears 4 and current clears 8, while bit 1
            // belongs to address and stays set.
            int mask = -1;
            ShutdownAddressDto address = null;
            String date = null;
            List<ShutdownTimeSlotDto> slots = null;
            DayScheduleDto current = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // The nested ifs map index 0 to address, 1 to date, 2 to slots and 3 to current;
                // -1 falls through to the skip at the end of the loop.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    continue;
                                }
                                current = this.currentAdapter.fromJson(reader);
                                // The bit is cleared even for JSON null, so an explicit null
                                // current is passed on instead of the default.
                                mask &= ~8;
                                continue;
                            }
                            slots = this.slotsAdapter.fromJson(reader);
                            mask &= ~4;
                            continue;
                        }
                        date = this.dateAdapter.fromJson(reader);
                        mask &= ~2;
                        continue;
                    }
                    address = this.addressAdapter.fromJson(reader);
                    // An explicit null address fails at once as an unexpected null; an absent
                    // address fails after the loop as missing.
                    if (address == null) {
                        throw Util.unexpectedNull("address", "address", reader);
                    }
                    continue;
                }
                reader.skipName();
                reader.skipValue();
            }
            reader.endObject();
            ShutdownAddressPlanDto result;
            // Every optional property was read, so no default values are needed.
            if (mask == -15) {
                if (address == null) {
                    throw Util.missingProperty("address", "address", reader);
                }
                result = new ShutdownAddressPlanDto(address, date, slots, current);
            } else {
                Constructor<ShutdownAddressPlanDto> constructor = this.constructorCache;
                // Parameters are the four properties, the int mask and the marker class. The
                // lookup runs before the address check below, so even a parse that then fails can
                // fill the cache.
                if (constructor == null) {
                    constructor = ShutdownAddressPlanDto.class
                            .getDeclaredConstructor(ShutdownAddressDto.class, String.class, List.class,
                            DayScheduleDto.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorCache = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                }
                Object[] args = new Object[6];
                if (address == null) {
                    throw Util.missingProperty("address", "address", reader);
                }
                args[0] = address;
                args[1] = date;
                args[2] = slots;
                args[3] = current;
                // Example: with only address and slots present, mask = -1 & ~4 = -5, and date and
                // current get their defaults.
                args[4] = Integer.valueOf(mask);
                args[5] = null;
                ShutdownAddressPlanDto instance = constructor.newInstance(args);
                Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
                result = instance;
            }
            return result;
        } catch (Throwable throwable) {
            // Rethrows everything unwrapped, including NoSuchMethodException from the lookup and
            // InvocationTargetException from newInstance.
            throw rethrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, ShutdownAddressPlanDto shutdownAddressPlanDto) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null DTO is rejected with a NullPointerException; writing null needs nullSafe().
        if (shutdownAddressPlanDto != null) {
            jsonWriter.beginObject();
            jsonWriter.name("address");
            this.addressAdapter.toJson(jsonWriter, shutdownAddressPlanDto.address);
            jsonWriter.name("date");
            this.dateAdapter.toJson(jsonWriter, shutdownAddressPlanDto.date);
            jsonWriter.name("slots");
            this.slotsAdapter.toJson(jsonWriter, shutdownAddressPlanDto.slots);
            jsonWriter.name("current");
            this.currentAdapter.toJson(jsonWriter, shutdownAddressPlanDto.current);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 44 is exactly the length of the appended text.
        StringBuilder stringBuilder = new StringBuilder(44);
        stringBuilder.append("GeneratedJsonAdapter(ShutdownAddressPlanDto)");
        String stringBuilder2 = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(stringBuilder2, "toString(...)");
        return stringBuilder2;
    }

    // Rethrows any throwable, checked reflection exceptions included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
