/*
 * Converts between JSON objects and ShutdownAddressDto with Moshi, passing each property to a
 * child adapter obtained once in the constructor. fromJson requires addressId and name, and
 * records in a bit mask which of the five optional properties appeared. When all five appeared it
 * calls the public constructor directly. Otherwise it looks up, caches and invokes a reflective
 * constructor that takes the mask, so absent properties get their defaults. toJson writes all
 * seven properties in a fixed order.
 */
package com.welvivio.data.remote.dto.shutdown;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;


public final class ShutdownAddressDtoJsonAdapter extends JsonAdapter<ShutdownAddressDto> {
    /**
     * Reflective constructor taking the seven properties plus an int mask and a marker, looked up
     * on first need and then reused. It is volatile so other threads see the stored reference; a
     * race only makes two threads each look it up.
     */
    public volatile Constructor<ShutdownAddressDto> constructorCache;
    public final JsonAdapter<Integer> addressIdAdapter;
    public final JsonAdapter<ShutdownDsoDto> dsoAdapter;
    /**
     * A boxed Integer adapter shared by group, subgroup and regionId, so JSON null is accepted for
     * them; addressId uses the primitive int adapter instead.
     */
    public final JsonAdapter<Integer> groupAdapter;
    public final JsonAdapter<String> nameAdapter;
    public final JsonAdapter<String> statusAdapter;
    /**
     * Order matters: selectName returns a name's position in this list, and the switch in fromJson
     * uses that position as its case number.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"addressId", "name", "group", "subgroup", "status", "regionId", "dso"});

    public ShutdownAddressDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.addressIdAdapter = moshi.adapter(Integer.TYPE, emptySet, "addressId");
        this.nameAdapter = moshi.adapter(String.class, emptySet, "name");
        this.groupAdapter = moshi.adapter(Integer.class, emptySet, "group");
        this.statusAdapter = moshi.adapter(String.class, emptySet, "status");
        this.dsoAdapter = moshi.adapter(ShutdownDsoDto.class, emptySet, "dso");
    }

    @Override
    public ShutdownAddressDto fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Starts with every bit set; reading an optional property clears its bit (group 4,
            // subgroup 8, status 0x10, regionId 0x20, dso 0x40), so a bit still set means that
            // property was absent.
            int mask = -1;
            Integer addressId = null;
            String name = null;
            Integer group = null;
            Integer subgroup = null;
            String status = null;
            Integer regionId = null;
            ShutdownDsoDto dso = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Name not in the options: both the name and its whole value are skipped, so
                    // unknown keys never fail parsing.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        addressId = this.addressIdAdapter.fromJson(reader);
                        // A present but null addressId is rejected here as an unexpected null,
                        // which is a different error from the missing-property one raised after
                        // the loop.
                        if (addressId == null) {
                            throw Util.unexpectedNull("addressId", "addressId", reader);
                        }
                        continue;
                    case 1:
                        name = this.nameAdapter.fromJson(reader);
                        if (name == null) {
                            throw Util.unexpectedNull("name", "name", reader);
                        }
                        continue;
                    case 2:
                        group = this.groupAdapter.fromJson(reader);
                        // The bit is cleared even when the value is JSON null, so an explicit null
                        // is kept rather than replaced by the default.
                        mask &= ~4;
                        continue;
                    case 3:
                        subgroup = this.groupAdapter.fromJson(reader);
                        mask &= ~8;
                        continue;
                    case 4:
                        status = this.statusAdapter.fromJson(reader);
                        mask &= ~0x10;
                        continue;
                    case 5:
                        regionId = this.groupAdapter.fromJson(reader);
                        mask &= ~0x20;
                        continue;
                    case 6:
                        dso = this.dsoAdapter.fromJson(reader);
                        mask &= ~0x40;
                        continue;
                    default:
                        continue;
                }
            }
            reader.endObject();
            ShutdownAddressDto result;
            // Every optional property was read, so no default values are needed.
            if (mask == -125) {
                if (addressId == null) {
                    throw Util.missingProperty("addressId", "addressId", reader);
                }
                // Unboxed only after the null check, so a missing addressId reports
                // missingProperty rather than a NullPointerException.
                int addressIdValue = addressId;
                if (name == null) {
                    throw Util.missingProperty("name", "name", reader);
                }
                result = new ShutdownAddressDto(addressIdValue, name, group, subgroup, status, regionId, dso);
            } else {
                Constructor<ShutdownAddressDto> constructor = this.constructorCache;
                if (constructor == null) {
                    // Parameters are the seven properties, the int mask and the marker type; a
                    // mismatch raises NoSuchMethodException, which the catch below rethrows
                    // unchanged.
                    constructor = ShutdownAddressDto.class.getDeclaredConstructor(Integer.TYPE, String.class,
                            Integer.class, Integer.class, String.class, Integer.class, ShutdownDsoDto.class,
                            Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorCache = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                }
                // Example: JSON with only addressId, name, group and status gives mask = -1 & ~4 &
                // ~0x10 = -21, so subgroup, regionId and dso take their defaults.
                Object[] args = new Object[9];
                if (addressId == null) {
                    throw Util.missingProperty("addressId", "addressId", reader);
                }
                args[0] = Integer.valueOf(addressId.intValue());
                if (name == null) {
                    throw Util.missingProperty("name", "name", reader);
                }
                args[1] = name;
                args[2] = group;
                args[3] = subgroup;
                args[4] = status;
                args[5] = regionId;
                args[6] = dso;
                args[7] = Integer.valueOf(mask);
                args[8] = null;
                // Exceptions from the constructor arrive wrapped in InvocationTargetException and
                // propagate as that wrapper.
                ShutdownAddressDto instance = constructor.newInstance(args);
                Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
                result = instance;
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, ShutdownAddressDto shutdownAddressDto) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null DTO is refused with the NullPointerException below; writing null needs
        // nullSafe().
        if (shutdownAddressDto != null) {
            jsonWriter.beginObject();
            jsonWriter.name("addressId");
            this.addressIdAdapter.toJson(jsonWriter, Integer.valueOf(shutdownAddressDto.addressId));
            jsonWriter.name("name");
            this.nameAdapter.toJson(jsonWriter, shutdownAddressDto.name);
            jsonWriter.name("group");
            // Null optional values are handed to their adapters, and whether they appear depends
            // on the writer's serializeNulls setting.
            this.groupAdapter.toJson(jsonWriter, shutdownAddressDto.group);
            jsonWriter.name("subgroup");
            this.groupAdapter.toJson(jsonWriter, shutdownAddressDto.subgroup);
            jsonWriter.name("status");
            this.statusAdapter.toJson(jsonWriter, shutdownAddressDto.status);
            jsonWriter.name("regionId");
            this.groupAdapter.toJson(jsonWriter, shutdownAddressDto.regionId);
            jsonWriter.name("dso");
            this.dsoAdapter.toJson(jsonWriter, shutdownAddressDto.dso);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // Capacity 40 is exactly the length of the appended text.
        StringBuilder stringBuilder = new StringBuilder(40);
        stringBuilder.append("GeneratedJsonAdapter(ShutdownAddressDto)");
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
