/*
 * Converts JSON objects to and from ConnectRegionDto for Moshi. All four keys are required:
 * fromJson skips unknown keys, throws unexpectedNull when a known key holds JSON null, and throws
 * missingProperty when one never appeared, then builds the DTO directly. toJson writes id, name,
 * authType and forgotPasswordUrl in that order.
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

import kotlin.collections.EmptySet;


public final class ConnectRegionDtoJsonAdapter
        extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter<Integer> intAdapter;

    /**
     * One non-null string adapter serves name, authType and forgotPasswordUrl; the null checks are
     * done in fromJson.
     */
    public final JsonAdapter<String> stringAdapter;

    public ConnectRegionDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("id", "name", "authType", "forgotPasswordUrl");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        // Null marks a key not yet seen; id is boxed so that an absent id is not confused with 0.
        Integer id = null;
        String name = null;
        String authType = null;
        String forgotPasswordUrl = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // The name is not in options, so both the name and its value are skipped and
                // reading moves on to the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    id = (Integer) this.intAdapter.fromJson(reader);
                    // An explicit JSON null for id fails at once, and the error names the
                    // property.
                    if (id == null)
                        throw Util.unexpectedNull("id", "id", reader);
                    continue;
                case 1:
                    name = (String) this.stringAdapter.fromJson(reader);
                    if(name == null)
                        throw Util.unexpectedNull("name", "name", reader);
                    continue;
                case 2:
                    authType = (String) this.stringAdapter.fromJson(reader);
                    if(authType == null)
                        throw Util.unexpectedNull("authType", "authType", reader);
                    continue;
                case 3:
                    forgotPasswordUrl = (String) this.stringAdapter.fromJson(reader);
                    // This case has no continue and falls into default, which continues the loop,
                    // so the result is the same as in the other cases.
                    if(forgotPasswordUrl == null)
                        throw Util.unexpectedNull("forgotPasswordUrl", "forgotPasswordUrl", reader);
                default:
                    continue;
            }
        }
        // The missing-key checks come after endObject, so keys may arrive in any order.
        reader.endObject();

        if(id == null)
            throw Util.missingProperty("id", "id", reader);
        int unboxedId = (int) id;

        if(name == null)
            throw Util.missingProperty("name", "name", reader);

        if(authType == null)
            throw Util.missingProperty("authType", "authType", reader);

        if(forgotPasswordUrl == null)
            throw Util.missingProperty("forgotPasswordUrl", "forgotPasswordUrl", reader);

        // The arguments follow the constructor's order, with id last.
        return new ConnectRegionDto(name, authType, forgotPasswordUrl, unboxedId);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        ConnectRegionDto dto = (ConnectRegionDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Casting null succeeds, so this check is where a null value is rejected; callers that
        // need null output must wrap the adapter with nullSafe.
        if (dto == null)
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("id");
        this.intAdapter.toJson(writer, dto.id);

        writer.name("name");
        this.stringAdapter.toJson(writer, dto.name);

        writer.name("authType");
        this.stringAdapter.toJson(writer, dto.authType);

        writer.name("forgotPasswordUrl");
        this.stringAdapter.toJson(writer, dto.forgotPasswordUrl);
        writer.endObject();
    }

    @Override
    public String toString() {
        return ComposeHashHelpers.buildString(38, "GeneratedJsonAdapter(ConnectRegionDto)", "toString(...)");
    }
}
