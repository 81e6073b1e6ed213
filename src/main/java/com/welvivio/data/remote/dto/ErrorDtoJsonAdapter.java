/*
 * Converts error JSON objects to ErrorDto and back with Moshi. fromJson reads each known name by
 * index into a local, skips unknown names, and builds the DTO once the object ends. Only code is
 * required and non-null; every other field may be absent or null and is then passed as null. No
 * field has a default, so no bitmask or reflective constructor is needed. toJson writes all seven
 * fields in a fixed order.
 */
package com.welvivio.data.remote.dto;

import com.squareup.moshi.Types;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class ErrorDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter nullableIntegerAdapter;
    public final JsonAdapter nullableListAdapter;
    public final JsonAdapter nullableStringAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;

    public ErrorDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index order runs from 0 for type to 6 for parameters, matching the switch cases in
        // fromJson.
        this.options = JsonReader.Options.of("type", "title", "status", "detail", "traceId", "code", "parameters");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "type");
        this.nullableIntegerAdapter = moshi.adapter(Integer.class, emptySet, "status");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "code");
        // Built from a parameterized List type, so list elements are read and written as
        // ParametersDto through the adapter Moshi resolves for that class.
        this.nullableListAdapter = moshi.adapter(Types.newParameterizedType(List.class, ParametersDto.class), emptySet, "parameters");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        String str2 = null;
        Integer num = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        List list = null;
        while (reader.hasNext()) {
            // In the -1 case, continue resumes the while loop; the break statements only leave the
            // switch.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    str = (String) this.nullableStringAdapter.fromJson(reader);
                    break;
                case 1:
                    str2 = (String) this.nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    num = (Integer) this.nullableIntegerAdapter.fromJson(reader);
                    break;
                case 3:
                    str3 = (String) this.nullableStringAdapter.fromJson(reader);
                    break;
                case 4:
                    str4 = (String) this.nullableStringAdapter.fromJson(reader);
                    break;
                case 5:
                    // code is the only field checked for null while reading. A JSON null fails
                    // here at once.
                    str5 = (String) this.stringAdapter.fromJson(reader);
                    if (str5 == null) {
                        throw Util.unexpectedNull("code", "code", reader);
                    }
                    break;
                case 6:
                    list = (List) this.nullableListAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // An absent code throws a missing-property error, which differs from the unexpected-null
        // error for an explicit null.
        if (str5 != null) {
            return new ErrorDto(str, str2, num, str3, str4, str5, list);
        }
        throw Util.missingProperty("code", "code", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        // The cast comes before the null check, so a value of another type fails with
        // ClassCastException.
        ErrorDto errorDto = (ErrorDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (errorDto != null) {
            writer.beginObject();
            writer.name("type");
            JsonAdapter jsonAdapter = this.nullableStringAdapter;
            jsonAdapter.toJson(writer, errorDto.type);
            writer.name("title");
            jsonAdapter.toJson(writer, errorDto.title);
            writer.name("status");
            this.nullableIntegerAdapter.toJson(writer, errorDto.status);
            writer.name("detail");
            jsonAdapter.toJson(writer, errorDto.detail);
            writer.name("traceId");
            jsonAdapter.toJson(writer, errorDto.traceId);
            writer.name("code");
            this.stringAdapter.toJson(writer, errorDto.code);
            writer.name("parameters");
            this.nullableListAdapter.toJson(writer, errorDto.parameters);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 30 equals the label's length: 21 for the prefix, 8 for the class name and 1 for the
        // closing bracket.
        return ComposeHashHelpers.buildString(30, "GeneratedJsonAdapter(ErrorDto)", "toString(...)");
    }
}
