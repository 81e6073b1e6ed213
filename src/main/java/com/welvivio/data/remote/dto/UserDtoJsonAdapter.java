/*
 * Converts between a JSON object and a UserDto with Moshi. fromJson matches each key against a
 * fixed name list and rejects an explicit null for the four required strings and for
 * isGoogleIdConnected. It also records in a bitmask whether the two defaultable fields were
 * present. If both were present, it calls the public constructor directly; otherwise it calls a
 * reflectively found constructor that also takes the mask, and caches that constructor for later
 * calls. toJson writes all six fields in a fixed order and refuses a null value.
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


public final class UserDtoJsonAdapter extends JsonAdapter {
    /**
     * Filled on the first read that lacks isGoogleIdConnected or idGovUaAuthId. It is volatile so
     * other threads see the stored constructor; two threads racing here only repeat the lookup.
     */
    public volatile Constructor constructorCache;
    public final JsonAdapter nullableStringAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter booleanAdapter;

    public UserDtoJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns the index of the matched name in this list, so switch cases 0 to 5 in
        // fromJson depend on this exact order.
        this.options = JsonReader.Options.of("id", "name", "email", "phoneNumber", "isGoogleIdConnected", "idGovUaAuthId");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "id");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "isGoogleIdConnected");
        // stringAdapter and nullableStringAdapter are requested the same way; whether null is
        // accepted is decided by the checks in fromJson, not by the adapter.
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "idGovUaAuthId");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            JsonReader jsonReader;
            Boolean value;
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Starts as FALSE so the argument slot is filled even when the key is absent; in that
            // case bit value 16 of the mask stays set, which marks the parameter for defaulting.
            Boolean isGoogleIdConnected = Boolean.FALSE;
            String id = null;
            String name = null;
            String email = null;
            String phoneNumber = null;
            String idGovUaAuthId = null;
            // Bitmask of parameters still to be defaulted. All bits start set (-1); reading
            // isGoogleIdConnected clears bit value 16 and reading idGovUaAuthId clears bit value
            // 32.
            int i = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Unknown key: both the name and its value are skipped so the reader is
                    // positioned at the next key.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        jsonReader = reader;
                        break;
                    case 0:
                        jsonReader = reader;
                        id = (String) this.stringAdapter.fromJson(jsonReader);
                        // An explicit JSON null is rejected here with unexpectedNull; a key that
                        // never appears is reported separately after the loop as a missing
                        // property.
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", jsonReader);
                        }
                        break;
                    case 1:
                        jsonReader = reader;
                        name = (String) this.stringAdapter.fromJson(jsonReader);
                        if (name == null) {
                            throw Util.unexpectedNull("name", "name", jsonReader);
                        }
                        break;
                    case 2:
                        jsonReader = reader;
                        email = (String) this.stringAdapter.fromJson(jsonReader);
                        if (email == null) {
                            throw Util.unexpectedNull("email", "email", jsonReader);
                        }
                        break;
                    case 3:
                        jsonReader = reader;
                        phoneNumber = (String) this.stringAdapter.fromJson(jsonReader);
                        if (phoneNumber == null) {
                            throw Util.unexpectedNull("phoneNumber", "phoneNumber", jsonReader);
                        }
                        break;
                    case 4:
                        jsonReader = reader;
                        value = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                        if (value == null) {
                            throw Util.unexpectedNull("isGoogleIdConnected", "isGoogleIdConnected", jsonReader);
                        }
                        isGoogleIdConnected = value;
                        i &= -17;
                        break;
                    case 5:
                        // Null is accepted here, and even an explicit null clears bit value 32,
                        // because a present null is a real value rather than a request for the
                        // default.
                        idGovUaAuthId = (String) this.nullableStringAdapter.fromJson(reader);
                        jsonReader = reader;
                        value = isGoogleIdConnected;
                        i &= -33;
                        isGoogleIdConnected = value;
                        break;
                    default:
                        jsonReader = reader;
                        break;
                }
                reader = jsonReader;
            }
            jsonReader = reader;
            reader.endObject();
            // -1 with bits 16 and 32 cleared is -49, so this holds only when both defaultable keys
            // were read. Example: JSON with every key gives i = -1 & -17 & -33 = -49 and takes the
            // direct path; without idGovUaAuthId, i = -17 and control falls to the reflective
            // path.
            if (i == -49) {
                if (id == null) {
                    throw Util.missingProperty("id", "id", jsonReader);
                }
                if (name == null) {
                    throw Util.missingProperty("name", "name", jsonReader);
                }
                if (email == null) {
                    throw Util.missingProperty("email", "email", jsonReader);
                }
                if (phoneNumber == null) {
                    throw Util.missingProperty("phoneNumber", "phoneNumber", jsonReader);
                }
                return new UserDto(id, name, email, phoneNumber, isGoogleIdConnected.booleanValue(), idGovUaAuthId);
            }
            Constructor constructor = this.constructorCache;
            if (constructor == null) {
                // The parameter list is the six fields followed by the int mask and the marker
                // type, matching the eight-element argument array built below.
                constructor = UserDto.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, Boolean.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorCache = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            Object[] arguments = new Object[8];
            if (id == null) {
                throw Util.missingProperty("id", "id", jsonReader);
            }
            arguments[0] = id;
            if (name == null) {
                throw Util.missingProperty("name", "name", jsonReader);
            }
            arguments[1] = name;
            if (email == null) {
                throw Util.missingProperty("email", "email", jsonReader);
            }
            arguments[2] = email;
            if (phoneNumber == null) {
                throw Util.missingProperty("phoneNumber", "phoneNumber", jsonReader);
            }
            arguments[3] = phoneNumber;
            arguments[4] = isGoogleIdConnected;
            arguments[5] = idGovUaAuthId;
            // Slot 6 carries the mask so the constructor can tell which parameters to default;
            // slot 7 is the marker argument and is passed as null.
            arguments[6] = Integer.valueOf(i);
            arguments[7] = null;
            Object instance = constructor.newInstance(arguments);
            Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
            return (UserDto) instance;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Writes the six keys in constructor order, each through the adapter chosen for its type; a
     * null dto is refused with NullPointerException rather than written as JSON null.
     */
    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        UserDto dto = (UserDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (dto != null) {
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, dto.id);
            writer.name("name");
            this.stringAdapter.toJson(writer, dto.name);
            writer.name("email");
            this.stringAdapter.toJson(writer, dto.email);
            writer.name("phoneNumber");
            this.stringAdapter.toJson(writer, dto.phoneNumber);
            writer.name("isGoogleIdConnected");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(dto.isGoogleIdConnected));
            writer.name("idGovUaAuthId");
            this.nullableStringAdapter.toJson(writer, dto.idGovUaAuthId);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(29, "GeneratedJsonAdapter(UserDto)", "toString(...)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // With T inferred as RuntimeException at the call site, the erased cast performs no check,
        // so any Throwable leaves here as itself; the return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
