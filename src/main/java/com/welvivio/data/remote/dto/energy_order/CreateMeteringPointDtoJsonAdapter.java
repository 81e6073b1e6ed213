/*
 * Converts CreateMeteringPointDto to and from a JSON object whose only required key is name, read
 * and written through one string adapter. Other keys are skipped. An explicit null fails while
 * reading, and an absent key fails after the object closes.
 */
package com.welvivio.data.remote.dto.energy_order;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class CreateMeteringPointDtoJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;


    public CreateMeteringPointDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        options = JsonReader.Options.of("name");
        stringAdapter = moshi.adapter(String .class, EmptySet.INSTANCE, "name");
    }

    public CreateMeteringPointDto fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String name = null;

        while(reader.hasNext()) {

            // selectName yields 0 for name and -1 otherwise, leaving an unknown name unconsumed,
            // so both the name and its value must be skipped; a repeated name keeps the last
            // value.
            switch(reader.selectName(options)) {
                // name not among the options
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    name = (String)stringAdapter.fromJson(reader);
                    if (name == null)
                        throw Util.unexpectedNull("name", "name", reader);
                    break;
            }
        }

        reader.endObject();
        // This catches an object with no name key at all, such as an empty object or one holding
        // only other keys.
        if (name == null)
            throw Util.missingProperty("name", "name", reader);
        else
            return new CreateMeteringPointDto(name);
    }

    @Override
    public void toJson(JsonWriter writer, Object o) throws IOException {
        CreateMeteringPointDto dto = (CreateMeteringPointDto)o;
        Intrinsics.checkNotNullParameter(writer, "writer");

        // A null DTO throws rather than being written as JSON null.
        if (dto == null)
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        else {
            writer.beginObject();
            writer.name("name");
            stringAdapter.toJson(writer, dto.name);
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // The 44 matches the length of the label.
        return ComposeHashHelpers.buildString(44, "GeneratedJsonAdapter(CreateMeteringPointDto)", "toString(...)");
    }
}
