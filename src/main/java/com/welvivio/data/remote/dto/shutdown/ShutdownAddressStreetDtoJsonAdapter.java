/*
 * Converts between JSON objects and ShutdownAddressStreetDto with Moshi. Both id and value are
 * required, so fromJson builds the object with its public constructor and uses no bit mask.
 * Unknown keys are skipped, explicit nulls fail inside the loop and absent keys fail after it.
 * toJson writes id and then value.
 */
package com.welvivio.data.remote.dto.shutdown;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;


public final class ShutdownAddressStreetDtoJsonAdapter extends JsonAdapter<ShutdownAddressStreetDto> {
    public final JsonAdapter<Integer> idAdapter;
    /**
     * Positions 0 and 1 are the selectName results for id and value; -1 means the name is not
     * listed.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"id", "value"});
    public final JsonAdapter<String> valueAdapter;

    public ShutdownAddressStreetDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.idAdapter = moshi.adapter(Integer.TYPE, emptySet, "id");
        this.valueAdapter = moshi.adapter(String.class, emptySet, "value");
    }

    @Override
    public ShutdownAddressStreetDto fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed so that null marks a key not yet read; a duplicate key overwrites the earlier
        // value.
        Integer id = null;
        String value = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // The nested ifs send index 0 to id, 1 to value and -1 to the skip at the end of the
            // loop.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        continue;
                    }
                    value = this.valueAdapter.fromJson(reader);
                    if (value == null) {
                        throw Util.unexpectedNull("value__", "value", reader);
                    }
                    continue;
                }
                id = this.idAdapter.fromJson(reader);
                if (id == null) {
                    throw Util.unexpectedNull("id", "id", reader);
                }
                continue;
            }
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // id is checked before value, so when both are missing the error reports id.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        // Unboxed only after the null check above.
        int idValue = id;
        if (value == null) {
            throw Util.missingProperty("value__", "value", reader);
        }
        return new ShutdownAddressStreetDto(idValue, value);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, ShutdownAddressStreetDto shutdownAddressStreetDto) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null DTO throws below; writing null needs nullSafe().
        if (shutdownAddressStreetDto != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            this.idAdapter.toJson(jsonWriter, Integer.valueOf(shutdownAddressStreetDto.id));
            jsonWriter.name("value");
            this.valueAdapter.toJson(jsonWriter, shutdownAddressStreetDto.value);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 46 matches the length of the appended text exactly.
        StringBuilder stringBuilder = new StringBuilder(46);
        stringBuilder.append("GeneratedJsonAdapter(ShutdownAddressStreetDto)");
        String stringBuilder2 = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(stringBuilder2, "toString(...)");
        return stringBuilder2;
    }
}
