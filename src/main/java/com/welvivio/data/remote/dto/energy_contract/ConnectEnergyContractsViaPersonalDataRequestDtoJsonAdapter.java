/*
 * Converts JSON to and from ConnectEnergyContractsViaPersonalDataRequestDto, whose three
 * properties are nullable strings. fromJson clears one bit of a mask for each known key it reads.
 * When all three keys were present it calls the three-argument constructor. Otherwise it
 * reflectively calls the Kotlin default-argument constructor, which takes the mask and a marker
 * and fills in defaults for properties whose bits are still set. That constructor is looked up
 * once and kept in constructorCache, and toJson writes the three keys in a fixed order.
 */
package com.welvivio.data.remote.dto.energy_contract;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;


public final class ConnectEnergyContractsViaPersonalDataRequestDtoJsonAdapter
        extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter<String> nullableStringAdapter;

    /**
     * Volatile so that a constructor found by one thread is visible to the others; two threads may
     * both do the first lookup, which only repeats the same work.
     */
    public volatile Constructor constructorCache;

    public ConnectEnergyContractsViaPersonalDataRequestDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        options = JsonReader.Options.of("accountNumber", "accountHolderLastName", "lastPaid");
        nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "accountNumber");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        // Reflection throws checked exceptions such as NoSuchMethodException; the catch passes
        // every throwable to sneakyThrow, which rethrows it unchanged.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");

            int mask;
            reader.beginObject();

            // -1 has every bit set, meaning every property is still to be defaulted. Bit 0 is
            // accountNumber, bit 1 is accountHolderLastName and bit 2 is lastPaid.
            mask = -1;
            String accountNumber = null;
            String accountHolderLastName = null;
            String lastPaid = null;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        accountNumber = nullableStringAdapter.fromJson(reader);
                        // The bit is cleared even when the value read is null, so an explicit null
                        // overrides the default.
                        mask &= ~1;
                        break;
                    case 1:
                        accountHolderLastName = nullableStringAdapter.fromJson(reader);
                        mask &= ~(1 << 1);
                        break;
                    case 2:
                        lastPaid = nullableStringAdapter.fromJson(reader);
                        mask &= ~(1 << 2);
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            ConnectEnergyContractsViaPersonalDataRequestDto dto;
            // -8 is -1 with bits 0 to 2 cleared, meaning all three keys were read. With only
            // accountNumber present the mask is -2; bits 1 and 2 stay set, and the reflective path
            // defaults the other two properties.
            if (mask == -8) {
                dto = new ConnectEnergyContractsViaPersonalDataRequestDto
                        (accountNumber, accountHolderLastName, lastPaid);
            } else {
                Constructor localConstructor = constructorCache;
                if (localConstructor == null) {
                    localConstructor = ConnectEnergyContractsViaPersonalDataRequestDto.class.getDeclaredConstructor(String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    constructorCache = localConstructor;
                    Intrinsics.checkNotNullExpressionValue(localConstructor, "also(...)");
                }
                // The mask is boxed for the int parameter, and null fills the marker slot.
                Object newInstance = localConstructor.newInstance(accountNumber, accountHolderLastName, lastPaid, mask, null);
                Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                dto = (ConnectEnergyContractsViaPersonalDataRequestDto) newInstance;
            }
            return dto;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        ConnectEnergyContractsViaPersonalDataRequestDto dto = (ConnectEnergyContractsViaPersonalDataRequestDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (dto == null)
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();

        writer.name("accountNumber");
        nullableStringAdapter.toJson(writer, dto.accountNumber);

        writer.name("accountHolderLastName");
        nullableStringAdapter.toJson(writer, dto.accountHolderLastName);

        writer.name("lastPaid");
        nullableStringAdapter.toJson(writer, dto.lastPaid);
        writer.endObject();
    }

    @Override
    public String toString() {
        return ComposeHashHelpers.buildString(69, "GeneratedJsonAdapter(ConnectEnergyContractsViaPersonalDataRequestDto)", "toString(...)");
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without a throws clause. The
        // RuntimeException return type exists only so callers can write throw sneakyThrow(...),
        // since the method never returns.
        throw (T) thrown;
    }
}
