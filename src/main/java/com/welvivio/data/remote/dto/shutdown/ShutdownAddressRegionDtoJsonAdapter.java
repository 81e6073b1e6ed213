/*
 * Converts between JSON objects and ShutdownAddressRegionDto with Moshi, using primitive int and
 * boolean adapters for id and hasCities and a String adapter for value. All three properties are
 * required: an explicit null fails inside the read loop and an absent key fails after it. Since
 * nothing is optional there is no mask and no reflective constructor, and the public constructor
 * is called directly. toJson writes id, value and hasCities in that order.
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


public final class ShutdownAddressRegionDtoJsonAdapter extends JsonAdapter<ShutdownAddressRegionDto> {
    /**
     * Obtained for Boolean.TYPE, the primitive type, just as idAdapter is obtained for
     * Integer.TYPE.
     */
    public final JsonAdapter<Boolean> hasCitiesAdapter;
    public final JsonAdapter<Integer> idAdapter;
    /**
     * selectName returns 0 for id, 1 for value, 2 for hasCities and -1 for any other name.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"id", "value", "hasCities"});
    public final JsonAdapter<String> valueAdapter;

    public ShutdownAddressRegionDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.idAdapter = moshi.adapter(Integer.TYPE, emptySet, "id");
        this.valueAdapter = moshi.adapter(String.class, emptySet, "value");
        this.hasCitiesAdapter = moshi.adapter(Boolean.TYPE, emptySet, "hasCities");
    }

    @Override
    public ShutdownAddressRegionDto fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed locals, so null means a key has not been seen yet, up to the checks after the
        // loop; a repeated key overwrites the earlier value.
        Integer id = null;
        String value = null;
        Boolean hasCities = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            continue;
                        }
                        hasCities = this.hasCitiesAdapter.fromJson(reader);
                        if (hasCities == null) {
                            throw Util.unexpectedNull("hasCities", "hasCities", reader);
                        }
                        continue;
                    }
                    value = this.valueAdapter.fromJson(reader);
                    if (value == null) {
                        // Error reports carry the property name value__ and the JSON name value.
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
            // Unknown keys are skipped together with their values.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // The checks run in the order id, value, hasCities, so when several keys are missing the
        // error names the first of these.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        // Unboxed only after the null check above.
        int idValue = id;
        if (value == null) {
            throw Util.missingProperty("value__", "value", reader);
        }
        if (hasCities == null) {
            throw Util.missingProperty("hasCities", "hasCities", reader);
        }
        boolean hasCitiesValue = hasCities;
        return new ShutdownAddressRegionDto(idValue, value, hasCitiesValue);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, ShutdownAddressRegionDto shutdownAddressRegionDto) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null DTO throws below; writing null needs nullSafe().
        if (shutdownAddressRegionDto != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            this.idAdapter.toJson(jsonWriter, Integer.valueOf(shutdownAddressRegionDto.id));
            jsonWriter.name("value");
            this.valueAdapter.toJson(jsonWriter, shutdownAddressRegionDto.value);
            jsonWriter.name("hasCities");
            this.hasCitiesAdapter.toJson(jsonWriter, Boolean.valueOf(shutdownAddressRegionDto.hasCities));
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 46 is exactly the length of the appended text.
        StringBuilder stringBuilder = new StringBuilder(46);
        stringBuilder.append("GeneratedJsonAdapter(ShutdownAddressRegionDto)");
        String stringBuilder2 = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(stringBuilder2, "toString(...)");
        return stringBuilder2;
    }
}
