/*
 * Converts account summary JSON objects to EnergyShortPersonalAccountDto and back with Moshi.
 * fromJson maps each known name to its index and reads values through the int or string adapters.
 * It also tracks in a bitmask whether accountName and accountNumber were present. If both were,
 * the public constructor is used; otherwise a cached defaults constructor, found by reflection,
 * receives the mask. id and customerType must be present and non-null, and any failure is rethrown
 * unchanged. toJson writes all five fields in order.
 */
package com.welvivio.data.remote.dto;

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


public final class EnergyShortPersonalAccountDtoJsonAdapter extends JsonAdapter {
    public volatile Constructor cachedConstructor;
    public final JsonAdapter intAdapter;
    public final JsonAdapter nullableStringAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;

    public EnergyShortPersonalAccountDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index order: 0 id, 1 accountName, 2 accountNumber, 3 customerType, 4 address. The nested
        // checks in fromJson depend on it.
        this.options = JsonReader.Options.of("id", "accountName", "accountNumber", "customerType", "address");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "id");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "accountName");
        // The same type request as stringAdapter. Here it serves customerType, which fromJson
        // still rejects when null.
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "customerType");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            Integer num = null;
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            // All bits start set. accountName clears bit 1 (value 2), and accountNumber clears bit
            // 2 (value 4).
            int i = -1;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (selectName != 0) {
                    JsonAdapter jsonAdapter = this.stringAdapter;
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName != 3) {
                                if (selectName == 4) {
                                    // address has no mask bit and no null check, so it is stored
                                    // as read and stays null when absent.
                                    str4 = (String) jsonAdapter.fromJson(reader);
                                }
                            } else {
                                str = (String) this.nullableStringAdapter.fromJson(reader);
                                // A null customerType throws here even though it was read through
                                // the nullable adapter.
                                if (str == null) {
                                    throw Util.unexpectedNull("customerType", "customerType", reader);
                                }
                            }
                        } else {
                            str2 = (String) jsonAdapter.fromJson(reader);
                            i &= -5;
                        }
                    } else {
                        // accountName goes into str3 and accountNumber into str2. Both constructor
                        // calls pass str3 first, matching the declared parameter order.
                        str3 = (String) jsonAdapter.fromJson(reader);
                        i &= -3;
                    }
                } else {
                    num = (Integer) this.intAdapter.fromJson(reader);
                    if (num == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                }
            }
            reader.endObject();
            // -7 is -1 with bits 2 and 4 cleared, meaning both strings were present. If only
            // accountName was given, i is -3 and parsing falls through to the defaults
            // constructor.
            if (i == -7) {
                if (num == null) {
                    throw Util.missingProperty("id", "id", reader);
                }
                int intValue = num.intValue();
                if (str != null) {
                    return new EnergyShortPersonalAccountDto(intValue, str3, str2, str, str4);
                }
                throw Util.missingProperty("customerType", "customerType", reader);
            }
            Constructor constructor = this.cachedConstructor;
            if (constructor == null) {
                // Five declared parameter types, then the int mask and the marker type, matching
                // the seven-slot array below.
                constructor = EnergyShortPersonalAccountDto.class.getDeclaredConstructor(Integer.TYPE, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.cachedConstructor = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            Object[] objArr = new Object[7];
            if (num == null) {
                throw Util.missingProperty("id", "id", reader);
            }
            objArr[0] = Integer.valueOf(num.intValue());
            objArr[1] = str3;
            objArr[2] = str2;
            if (str != null) {
                objArr[3] = str;
                objArr[4] = str4;
                // Set bits make the constructor use the default for accountName (bit 1) or
                // accountNumber (bit 2); the marker slot is always null.
                objArr[5] = Integer.valueOf(i);
                objArr[6] = null;
                Object newInstance = constructor.newInstance(objArr);
                Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                return (EnergyShortPersonalAccountDto) newInstance;
            }
            // Reached when customerType never appeared. The reflective constructor may already be
            // cached, but it is not called.
            throw Util.missingProperty("customerType", "customerType", reader);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        // The cast comes before the null check, so a value of another type fails with
        // ClassCastException rather than the NullPointerException below.
        EnergyShortPersonalAccountDto energyShortPersonalAccountDto = (EnergyShortPersonalAccountDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (energyShortPersonalAccountDto != null) {
            writer.beginObject();
            writer.name("id");
            Integer valueOf = Integer.valueOf(energyShortPersonalAccountDto.id);
            JsonAdapter jsonAdapter = this.intAdapter;
            jsonAdapter.toJson(writer, valueOf);
            writer.name("accountName");
            JsonAdapter jsonAdapter2 = this.stringAdapter;
            jsonAdapter2.toJson(writer, energyShortPersonalAccountDto.accountName);
            writer.name("accountNumber");
            jsonAdapter2.toJson(writer, energyShortPersonalAccountDto.accountNumber);
            writer.name("customerType");
            this.nullableStringAdapter.toJson(writer, energyShortPersonalAccountDto.customerType);
            writer.name("address");
            jsonAdapter2.toJson(writer, energyShortPersonalAccountDto.address);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 51 is the label's length: 21 for the prefix, 29 for the class name and 1 for the closing
        // bracket.
        return ComposeHashHelpers.buildString(51, "GeneratedJsonAdapter(EnergyShortPersonalAccountDto)", "toString(...)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged; the return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}
