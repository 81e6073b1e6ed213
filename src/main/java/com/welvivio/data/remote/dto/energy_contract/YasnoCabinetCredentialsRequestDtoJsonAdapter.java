/*
 * Converts YasnoCabinetCredentialsRequestDto to and from a JSON object holding userName, password
 * and regionId. fromJson reads each known name into a local, skipping unknown ones. It then
 * requires userName and password and picks a constructor according to whether regionId appeared.
 * When regionId is missing, a reflectively found defaults constructor is used; it is looked up
 * once and cached in a volatile field. toJson writes the three properties in the same order
 * through the same two adapters.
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


public final class YasnoCabinetCredentialsRequestDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter integerAdapter;
    /**
     * Filled lazily on the first parse that lacks regionId and reused afterwards; volatile so the
     * stored constructor is seen across threads.
     */
    public volatile Constructor<YasnoCabinetCredentialsRequestDto> constructorCache;
    /**
     * selectName returns 0 for userName, 1 for password, 2 for regionId and -1 for anything else.
     */
    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;

    public YasnoCabinetCredentialsRequestDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("userName", "password", "regionId");
        // A single String adapter serves both userName and password.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "userName");
        this.integerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "regionId");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            Integer regionId = null;
            String userName = null;
            String password = null;
            // Every bit begins set; a bit left set after the loop tells the defaults constructor
            // to substitute that parameter's default.
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // Unrecognised names and their values are skipped rather than rejected.
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    userName = (String) this.stringAdapter.fromJson(reader);
                    // An explicit null for userName or password fails immediately, while a missing
                    // name is reported only once the object has ended.
                    if (userName == null) {
                        throw Util.unexpectedNull("userName", "userName", reader);
                    }
                } else if (index == 1) {
                    password = (String) this.stringAdapter.fromJson(reader);
                    if (password == null) {
                        throw Util.unexpectedNull("password", "password", reader);
                    }
                } else if (index == 2) {
                    regionId = (Integer) this.integerAdapter.fromJson(reader);
                    // -1 & -5 = -5 clears the bit for parameter index 2; an explicit null regionId
                    // still clears it, so null is passed rather than the default.
                    mask &= -5;
                }
            }
            reader.endObject();
            // -5 means regionId was read, so no constructor defaults are needed
            if (mask == -5) {
                // userName is checked first, so if both strings are missing the error names
                // userName.
                if (userName == null) {
                    throw Util.missingProperty("userName", "userName", reader);
                } else if (password != null) {
                    return new YasnoCabinetCredentialsRequestDto(userName, password, regionId);
                } else {
                    throw Util.missingProperty("password", "password", reader);
                }
            } else {
                // Taken when regionId never appeared: mask stays -1, and the reflective
                // constructor fills in regionId's default.
                Constructor<YasnoCabinetCredentialsRequestDto> constructor = this.constructorCache;
                if (constructor == null) {
                    // The parameter types are the three declared properties plus Kotlin's int mask
                    // and DefaultConstructorMarker.
                    constructor = YasnoCabinetCredentialsRequestDto.class.getDeclaredConstructor(new Class[]{String.class, String.class, Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                    this.constructorCache = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                }
                Object[] args = new Object[5];
                if (userName == null) {
                    throw Util.missingProperty("userName", "userName", reader);
                }
                args[0] = userName;
                if (password != null) {
                    args[1] = password;
                    args[2] = regionId;
                    // The mask still carries bit value 4, so args[2] is ignored in favour of the
                    // default.
                    args[3] = Integer.valueOf(mask);
                    args[4] = null;
                    YasnoCabinetCredentialsRequestDto newInstance = constructor.newInstance(args);
                    Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                    return newInstance;
                }
                throw Util.missingProperty("password", "password", reader);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        YasnoCabinetCredentialsRequestDto yasnoCabinetCredentialsRequestDto = (YasnoCabinetCredentialsRequestDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null DTO is rejected with the NullPointerException below rather than written as JSON
        // null.
        if (yasnoCabinetCredentialsRequestDto != null) {
            writer.beginObject();
            writer.name("userName");
            this.stringAdapter.toJson(writer, yasnoCabinetCredentialsRequestDto.userName);
            writer.name("password");
            this.stringAdapter.toJson(writer, yasnoCabinetCredentialsRequestDto.password);
            writer.name("regionId");
            this.integerAdapter.toJson(writer, yasnoCabinetCredentialsRequestDto.regionId);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(55, "GeneratedJsonAdapter(YasnoCabinetCredentialsRequestDto)", "toString(...)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
