/*
 * Moshi adapter for ParametersDto in which code is required and must not be null, while details is
 * an optional JSON object read as Map<String, Object>. fromJson collects both values into locals
 * while scanning names in any order and checks code only after closing the object. toJson emits
 * code and then details.
 */
package com.welvivio.data.remote.dto;

import com.squareup.moshi.Types;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class ParametersDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter codeAdapter;
    public final JsonAdapter detailsAdapter;
    public final JsonReader.Options options;

    public ParametersDtoJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of(new String[]{"code", "details"});
        this.codeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "code");
        // With Object as the value type, nested values are read by Moshi's generic object adapter,
        // so JSON numbers arrive as Double and nested objects as maps.
        this.detailsAdapter = moshi.adapter(Types.newParameterizedType(Map.class, new Type[]{String.class, Object.class}), EmptySet.INSTANCE, "details");
    }

    @Override  // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String code = null;
        Map details = null;
        while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            if(index == -1) {
                reader.skipName();
                reader.skipValue();
            }
            else if(index != 0) {
                if(index == 1) {
                    // There is no null check here, so "details": null and a missing details key
                    // both produce a DTO with null details, which ParametersDto.hashCode
                    // tolerates.
                    details = (Map)this.detailsAdapter.fromJson(reader);
                }
            }
            else {
                code = (String)this.codeAdapter.fromJson(reader);
                if(code == null) {
                    throw Util.unexpectedNull("code", "code", reader);
                }
            }
        }
        reader.endObject();
        // A code that was present with a null value already threw inside the loop, so this throw
        // fires only when the key is absent.
        if(code == null) {
            throw Util.missingProperty("code", "code", reader);
        }
        return new ParametersDto(code, details);
    }

    @Override  // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws IOException {
        ParametersDto dto = (ParametersDto)value;
        if(dto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("code");
        this.codeAdapter.toJson(writer, dto.code);
        writer.name("details");
        this.detailsAdapter.toJson(writer, dto.details);
        writer.endObject();
    }

    @Override
    public String toString() {
        return ComposeHashHelpers.buildString(35, "GeneratedJsonAdapter(ParametersDto)", "toString(...)");
    }
}
