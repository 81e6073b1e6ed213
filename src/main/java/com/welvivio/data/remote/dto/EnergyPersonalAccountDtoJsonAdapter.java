/*
 * Converts EnergyPersonalAccountDto to and from JSON objects with nine keys, from "id" to
 * "region". fromJson reads keys in any order into locals and throws at once on a null in a
 * required key. It also tracks in a bit mask whether the two optional strings accountName and
 * accountNumber appeared. After the object ends it checks that every required key was seen, then
 * builds the object with the nine-argument constructor, or, when an optional key was absent, with
 * a reflective defaults constructor cached in constructorRef. toJson writes every key in a fixed
 * order, and throwables from reading or reflection leave fromJson unchanged through rethrow.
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


public final class EnergyPersonalAccountDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter accountNameAdapter;
    public volatile Constructor constructorRef;
    public final JsonAdapter detailsAdapter;
    public final JsonAdapter idAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;

    public EnergyPersonalAccountDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index order matters: selectName returns 0 for "id" through 8 for "region", matching the
        // switch cases below.
        JsonReader.Options ofStrings = JsonReader.Options.of("id", "accountName", "accountNumber", "status", "type", "customerType", "createdOn", "details", "region");
        this.options = ofStrings;
        EmptySet emptySet = EmptySet.INSTANCE;
        // This is the primitive int adapter for id, and its values arrive boxed as Integer.
        this.idAdapter = moshi.adapter(Integer.TYPE, emptySet, "id");
        this.accountNameAdapter = moshi.adapter(String.class, emptySet, "accountName");
        // One String adapter serves status, type, customerType, createdOn and region, while
        // accountNameAdapter serves the two nullable names.
        this.stringAdapter = moshi.adapter(String.class, emptySet, "status");
        this.detailsAdapter = moshi.adapter(DetailsAccountDto.class, emptySet, "details");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Mask of optional properties not yet seen, starting with all bits set. Bit 1 is
            // accountName and bit 2 is accountNumber, matching their parameter positions 1 and 2,
            // and no required property ever clears a bit.
            int i = -1;
            // Every local starts null so that an absent key can be told apart from a read value
            // after the loop.
            Integer num2 = null;
            String str = null;
            String accountNumber = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            DetailsAccountDto details = null;
            String str6 = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        num2 = (Integer) this.idAdapter.fromJson(reader);
                        if (num2 == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        break;
                    case 1:
                        str = (String) this.accountNameAdapter.fromJson(reader);
                        // -3 clears bit 1. The value may be null; only the key's presence counts.
                        i &= -3;
                        break;
                    case 2:
                        accountNumber = (String) this.accountNameAdapter.fromJson(reader);
                        // -5 clears bit 2, so with both optional keys read the mask is -1 & -3 &
                        // -5 = -7.
                        i &= -5;
                        break;
                    case 3:
                        str2 = (String) this.stringAdapter.fromJson(reader);
                        if (str2 == null) {
                            throw Util.unexpectedNull("status", "status", reader);
                        }
                        break;
                    case 4:
                        str3 = (String) this.stringAdapter.fromJson(reader);
                        if (str3 == null) {
                            throw Util.unexpectedNull("type", "type", reader);
                        }
                        break;
                    case 5:
                        str4 = (String) this.stringAdapter.fromJson(reader);
                        if (str4 == null) {
                            throw Util.unexpectedNull("customerType", "customerType", reader);
                        }
                        break;
                    case 6:
                        str5 = (String) this.stringAdapter.fromJson(reader);
                        if (str5 == null) {
                            throw Util.unexpectedNull("createdOn", "createdOn", reader);
                        }
                        break;
                    case 7:
                        details = (DetailsAccountDto) this.detailsAdapter.fromJson(reader);
                        if (details == null) {
                            throw Util.unexpectedNull("details", "details", reader);
                        }
                        // continue has the same effect as break here, since both return to the
                        // loop test.
                        continue;
                    case 8:
                        str6 = (String) this.stringAdapter.fromJson(reader);
                        if (str6 == null) {
                            throw Util.unexpectedNull("region", "region", reader);
                        }
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            // -7 means both optional keys appeared, so the direct constructor takes them as read,
            // nulls included.
            if (i == -7) {
                if (num2 == null) {
                    throw Util.missingProperty("id", "id", reader);
                }
                // Unboxes id; the null check just above ensures this cannot throw.
                int intValue = num2;
                if (str2 == null) {
                    throw Util.missingProperty("status", "status", reader);
                }
                if (str3 == null) {
                    throw Util.missingProperty("type", "type", reader);
                }
                if (str4 == null) {
                    throw Util.missingProperty("customerType", "customerType", reader);
                }
                if (str5 == null) {
                    throw Util.missingProperty("createdOn", "createdOn", reader);
                }
                if (details == null) {
                    throw Util.missingProperty("details", "details", reader);
                }
                if (str6 == null) {
                    throw Util.missingProperty("region", "region", reader);
                }
                EnergyPersonalAccountDto energyPersonalAccountDto = new EnergyPersonalAccountDto(intValue, str, accountNumber, str2, str3, str4, str5, details, str6);
                return energyPersonalAccountDto;
            }
            // Not every property was read: the defaults constructor fills in the missing ones
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                // Looks up the constructor that takes the nine properties, an int mask and Moshi's
                // marker type, eleven parameters in all, matching objArr below.
                constructor = EnergyPersonalAccountDto.class.getDeclaredConstructor(Integer.TYPE, String.class, String.class, String.class, String.class, String.class, String.class, DetailsAccountDto.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            // This branch still checks the required properties one by one, so a missing one throws
            // missingProperty just as in the direct path.
            Object[] objArr = new Object[11];
            if (num2 == null) {
                throw Util.missingProperty("id", "id", reader);
            }
            objArr[0] = Integer.valueOf(num2.intValue());
            objArr[1] = str;
            objArr[2] = accountNumber;
            if (str2 == null) {
                throw Util.missingProperty("status", "status", reader);
            }
            objArr[3] = str2;
            if (str3 == null) {
                throw Util.missingProperty("type", "type", reader);
            }
            objArr[4] = str3;
            if (str4 == null) {
                throw Util.missingProperty("customerType", "customerType", reader);
            }
            objArr[5] = str4;
            if (str5 == null) {
                throw Util.missingProperty("createdOn", "createdOn", reader);
            }
            objArr[6] = str5;
            if (details == null) {
                throw Util.missingProperty("details", "details", reader);
            }
            objArr[7] = details;
            if (str6 == null) {
                throw Util.missingProperty("region", "region", reader);
            }
            objArr[8] = str6;
            // Example: with accountName present and accountNumber absent, i = -3, and the
            // still-set bit 2 tells the constructor to use accountNumber's default instead of the
            // null in slot 2.
            objArr[9] = i;
            // The marker slot takes null; only its declared type matters, for selecting this
            // constructor.
            objArr[10] = null;
            Object newInstance = constructor.newInstance(objArr);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return (EnergyPersonalAccountDto) newInstance;
        } catch (Throwable thrown) {
            // Checked reflection exceptions, such as InvocationTargetException, pass through
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        EnergyPersonalAccountDto energyPersonalAccountDto = (EnergyPersonalAccountDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (energyPersonalAccountDto != null) {
            writer.beginObject();
            writer.name("id");
            // The "id" key is written from the id field.
            Integer num = energyPersonalAccountDto.id;
            this.idAdapter.toJson(writer, num);
            writer.name("accountName");
            this.accountNameAdapter.toJson(writer, energyPersonalAccountDto.accountName);
            writer.name("accountNumber");
            // accountNumber reuses the nullable String adapter of accountName.
            this.accountNameAdapter.toJson(writer, energyPersonalAccountDto.accountNumber);
            writer.name("status");
            this.stringAdapter.toJson(writer, energyPersonalAccountDto.status);
            writer.name("type");
            this.stringAdapter.toJson(writer, energyPersonalAccountDto.type);
            writer.name("customerType");
            this.stringAdapter.toJson(writer, energyPersonalAccountDto.customerType);
            writer.name("createdOn");
            this.stringAdapter.toJson(writer, energyPersonalAccountDto.createdOn);
            writer.name("details");
            this.detailsAdapter.toJson(writer, energyPersonalAccountDto.details);
            writer.name("region");
            this.stringAdapter.toJson(writer, energyPersonalAccountDto.region);
            writer.endObject();
            return;
        }
        // Writing a null object requires wrapping the adapter with nullSafe().
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return ComposeHashHelpers.buildString(46, "GeneratedJsonAdapter(EnergyPersonalAccountDto)", "toString(...)");
    }

    // Throws the given throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates as it is; the return
        // type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
