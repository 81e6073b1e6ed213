/*
 * Turns a JSON object with regionId, cityId, streetId and houseId into a ShutdownSaveAddressDto,
 * and writes one back out with the same four names in that order. fromJson reads the keys in any
 * order and rejects an explicit null for the three int fields. It also keeps a bit mask that
 * records whether cityId appeared. When cityId appeared, it calls the four-argument constructor
 * directly. Otherwise it looks up the synthetic defaults constructor once, caches it, and passes
 * the mask so the DTO fills in its own cityId default. A missing int field fails only after the
 * whole object has been read.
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


public final class ShutdownSaveAddressDtoJsonAdapter extends JsonAdapter {
    /**
     * Set lazily on the first decode that lacks cityId. It is volatile so other threads see the
     * constructor once it is stored. If two threads race, the lookup simply runs more than once.
     */
    public volatile Constructor constructorCache;
    /**
     * Boxed Integer adapter, so cityId can be read and written as null, unlike the three int
     * fields.
     */
    public final JsonAdapter cityIdAdapter;
    public final JsonReader.Options options;
    /**
     * Primitive int adapter shared by regionId, streetId and houseId, the three fields that must
     * end up non-null.
     */
    public final JsonAdapter regionIdAdapter;

    public ShutdownSaveAddressDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns indices 0 to 3 in this order, and the switch cases below depend on
        // it.
        this.options = JsonReader.Options.of("regionId", "cityId", "streetId", "houseId");
        EmptySet set = EmptySet.INSTANCE;
        this.regionIdAdapter = moshi.adapter(Integer.TYPE, set, "regionId");
        this.cityIdAdapter = moshi.adapter(Integer.class, set, "cityId");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Integer houseId;
        ShutdownSaveAddressDto shutdownSaveAddressDto;
        Integer streetId;
        Integer cityId;
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            Integer cityId2 = null;
            Integer regionId = null;
            Integer streetId2 = null;
            Integer houseId2 = null;
            // All bits start set, and only bit 1 (cityId) is ever cleared, through mask &= -3.
            // After the loop the value is therefore either -1 (cityId absent) or -3 (cityId seen).
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // selectName returns -1 without consuming an unrecognized name, so both the
                    // name and its value must be skipped to move on.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        Integer regionId2 = (Integer) this.regionIdAdapter.fromJson(reader);
                        // An explicit JSON null is rejected here at once, while an absent regionId
                        // is caught only after the loop, as a missing property.
                        if (regionId2 != null) {
                            regionId = regionId2;
                        } else {
                            throw Util.unexpectedNull("regionId", "regionId", reader);
                        }
                        continue;
                    case 1:
                        cityId2 = (Integer) this.cityIdAdapter.fromJson(reader);
                        // cityId may be null. Clearing bit 1 marks it as supplied, so an explicit
                        // null is kept instead of being replaced by the default.
                        mask &= -3;
                        continue;
                    case 2:
                        streetId2 = (Integer) this.regionIdAdapter.fromJson(reader);
                        if (streetId2 != null) {
                            continue;
                        } else {
                            throw Util.unexpectedNull("streetId", "streetId", reader);
                        }
                    case 3:
                        houseId2 = (Integer) this.regionIdAdapter.fromJson(reader);
                        if (houseId2 != null) {
                            continue;
                        } else {
                            throw Util.unexpectedNull("houseId", "houseId", reader);
                        }
                }
            }
            reader.endObject();
            // Example: {"regionId":1,"cityId":null,"streetId":5,"houseId":9} leaves mask at -3 and
            // builds the DTO directly with cityId null. The same object without cityId keeps mask
            // at -1 and takes the reflective path below.
            if (mask == -3) {
                if (regionId == null) {
                    throw Util.missingProperty("regionId", "regionId", reader);
                }
                int intValue = regionId.intValue();
                if (streetId2 == null) {
                    throw Util.missingProperty("streetId", "streetId", reader);
                }
                int intValue2 = streetId2.intValue();
                if (houseId2 != null) {
                    shutdownSaveAddressDto = new ShutdownSaveAddressDto(intValue, cityId2, intValue2, houseId2.intValue());
                } else {
                    throw Util.missingProperty("houseId", "houseId", reader);
                }
            } else {
                // Reuses the constructor if an earlier call already looked it up.
                Constructor constructor = this.constructorCache;
                if (constructor != null) {
                    houseId = houseId2;
                    streetId = streetId2;
                    cityId = cityId2;
                } else {
                    Class cls = Integer.TYPE;
                    houseId = houseId2;
                    streetId = streetId2;
                    cityId = cityId2;
                    // This is Kotlin's synthetic defaults constructor: the four fields, then an
                    // int mask in which a set bit asks for that parameter's default, then a marker
                    // argument.
                    constructor = ShutdownSaveAddressDto.class.getDeclaredConstructor(cls, Integer.class, cls, cls, cls, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorCache = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                }
                // For the example without cityId, the array becomes [1, null, 5, 9, -1, null].
                // Mask bit 1 is still set, so the constructor puts cityId's default in place of
                // the null in slot 1.
                Object[] objArr = new Object[6];
                if (regionId == null) {
                    throw Util.missingProperty("regionId", "regionId", reader);
                }
                objArr[0] = Integer.valueOf(regionId.intValue());
                objArr[1] = cityId;
                if (streetId == null) {
                    throw Util.missingProperty("streetId", "streetId", reader);
                }
                objArr[2] = Integer.valueOf(streetId.intValue());
                if (houseId == null) {
                    throw Util.missingProperty("houseId", "houseId", reader);
                }
                objArr[3] = Integer.valueOf(houseId.intValue());
                objArr[4] = Integer.valueOf(mask);
                objArr[5] = null;
                Object newInstance = constructor.newInstance(objArr);
                Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                shutdownSaveAddressDto = (ShutdownSaveAddressDto) newInstance;
            }
            return shutdownSaveAddressDto;
        } catch (Throwable th) {
            // Any failure propagates unchanged through rethrow, including the checked reflection
            // exceptions from getDeclaredConstructor and newInstance.
            throw rethrow(th);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        ShutdownSaveAddressDto shutdownSaveAddressDto = (ShutdownSaveAddressDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // This adapter cannot write a null value; it throws instead, and the message points to
        // Moshi's nullSafe wrapper.
        if (shutdownSaveAddressDto != null) {
            writer.beginObject();
            writer.name("regionId");
            this.regionIdAdapter.toJson(writer, Integer.valueOf(shutdownSaveAddressDto.regionId));
            writer.name("cityId");
            // cityId is passed to the boxed adapter as it is, so a null cityId is handed on rather
            // than unboxed.
            this.cityIdAdapter.toJson(writer, shutdownSaveAddressDto.cityId);
            writer.name("streetId");
            this.regionIdAdapter.toJson(writer, Integer.valueOf(shutdownSaveAddressDto.streetId));
            writer.name("houseId");
            this.regionIdAdapter.toJson(writer, Integer.valueOf(shutdownSaveAddressDto.houseId));
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The 44 equals the length of the literal.
        return ComposeHashHelpers.buildString(44, "GeneratedJsonAdapter(ShutdownSaveAddressDto)", "toString(...)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        // T is erased, so the cast checks nothing and the original throwable leaves exactly as it
        // was thrown. Because T is inferred at the call, callers need no throws clause, and the
        // RuntimeException return type only lets them write throw rethrow(th).
        throw (T) ex;
    }
}
