/*
 * Converts PersonalAccountNumberCredentialsRequestDto to and from a JSON object with Moshi.
 * fromJson walks the object's names and matches each against a fixed option list. It hands string
 * values to one shared String adapter and regionId to an Integer adapter. toJson writes the three
 * properties back in the same order. accountNumber and accountHolderLastName3Characters must be
 * present and non-null, while regionId may be absent. A bit mask records whether regionId
 * appeared, which decides between the DTO's three-argument constructor and a reflective defaults
 * constructor that is cached across calls.
 */
package com.welvivio.data.remote.dto.energy_contract;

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


public final class PersonalAccountNumberCredentialsRequestDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter integerAdapter;
    /**
     * Looked up on the first call that takes the defaults path and kept for later calls; volatile
     * so a constructor stored by one thread is visible to calls on other threads.
     */
    public volatile Constructor<PersonalAccountNumberCredentialsRequestDto> constructorCache;
    /**
     * The order of names fixes the indexes selectName returns: 0 accountNumber, 1
     * accountHolderLastName3Characters, 2 regionId, and -1 for any other name.
     */
    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;

    public PersonalAccountNumberCredentialsRequestDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("accountNumber", "accountHolderLastName3Characters", "regionId");
        // One String adapter serves both string properties, for reading and writing.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "accountNumber");
        this.integerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "regionId");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            Integer regionId = null;
            String accountNumber = null;
            String lastName3Characters = null;
            // All bits start set, and a bit still set after the loop marks a constructor parameter
            // whose default must be applied.
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // Unknown names are skipped together with their values, so extra fields in the
                // JSON do not fail parsing.
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    accountNumber = (String) this.stringAdapter.fromJson(reader);
                    // An explicit JSON null for a required string fails at once; an absent name is
                    // reported only after the object ends.
                    if (accountNumber == null) {
                        throw Util.unexpectedNull("accountNumber", "accountNumber", reader);
                    }
                } else if (index == 1) {
                    lastName3Characters = (String) this.stringAdapter.fromJson(reader);
                    if (lastName3Characters == null) {
                        throw Util.unexpectedNull("accountHolderLastName3Characters", "accountHolderLastName3Characters", reader);
                    }
                } else if (index == 2) {
                    regionId = (Integer) this.integerAdapter.fromJson(reader);
                    // Clears bit value 4 (parameter index 2), giving -1 & -5 = -5; this happens
                    // even when the JSON value is null, so an explicit null is passed on rather
                    // than replaced by the default.
                    mask &= -5;
                }
            }
            reader.endObject();
            // -5 means regionId was read, so no constructor defaults are needed
            if (mask == -5) {
                // accountNumber is checked before the last-name characters, so when both are
                // missing the error names accountNumber.
                if (accountNumber == null) {
                    throw Util.missingProperty("accountNumber", "accountNumber", reader);
                } else if (lastName3Characters != null) {
                    return new PersonalAccountNumberCredentialsRequestDto(accountNumber, lastName3Characters, regionId);
                } else {
                    throw Util.missingProperty("accountHolderLastName3Characters", "accountHolderLastName3Characters", reader);
                }
            } else {
                // Reached when regionId never appeared, for example JSON holding only
                // accountNumber and accountHolderLastName3Characters, which leaves mask at -1.
                Constructor<PersonalAccountNumberCredentialsRequestDto> constructor = this.constructorCache;
                if (constructor == null) {
                    // Kotlin's synthetic defaults constructor takes the declared parameters
                    // followed by an int mask and a DefaultConstructorMarker.
                    constructor = PersonalAccountNumberCredentialsRequestDto.class.getDeclaredConstructor(new Class[]{String.class, String.class, Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                    this.constructorCache = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                }
                Object[] args = new Object[5];
                if (accountNumber == null) {
                    throw Util.missingProperty("accountNumber", "accountNumber", reader);
                }
                args[0] = accountNumber;
                if (lastName3Characters != null) {
                    args[1] = lastName3Characters;
                    args[2] = regionId;
                    // With mask -1, bit value 4 is still set, so the constructor applies
                    // regionId's default instead of the null in args[2].
                    args[3] = Integer.valueOf(mask);
                    // The marker slot is null on every call; it exists only to match the synthetic
                    // constructor's signature.
                    args[4] = null;
                    Object newInstance = constructor.newInstance(args);
                    Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                    return (PersonalAccountNumberCredentialsRequestDto) newInstance;
                }
                throw Util.missingProperty("accountHolderLastName3Characters", "accountHolderLastName3Characters", reader);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        PersonalAccountNumberCredentialsRequestDto personalAccountNumberCredentialsRequestDto = (PersonalAccountNumberCredentialsRequestDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null DTO falls through to the NullPointerException below instead of being written as
        // JSON null.
        if (personalAccountNumberCredentialsRequestDto != null) {
            writer.beginObject();
            // Names match the read options and follow constructor order, so the output reads back
            // through fromJson.
            writer.name("accountNumber");
            this.stringAdapter.toJson(writer, personalAccountNumberCredentialsRequestDto.accountNumber);
            writer.name("accountHolderLastName3Characters");
            this.stringAdapter.toJson(writer, personalAccountNumberCredentialsRequestDto.accountHolderLastName3Characters);
            writer.name("regionId");
            this.integerAdapter.toJson(writer, personalAccountNumberCredentialsRequestDto.regionId);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(64, "GeneratedJsonAdapter(PersonalAccountNumberCredentialsRequestDto)", "toString(...)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
