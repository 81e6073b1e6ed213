/*
 * Moshi adapter for RemoteFeatureDto that requires both a non-null name string and a boolean
 * isEnabled. It collects both into nullable locals while scanning keys in any order, checks
 * presence after the object closes, and then unboxes the flag. toJson writes name and then
 * isEnabled.
 */
package com.welvivio.data.remote.dto;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import unnamed.ComposeHashHelpers;

import kotlin.collections.EmptySet;


public final class RemoteFeatureDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter isEnabledAdapter;
    public final JsonAdapter nameAdapter;
    public final JsonReader.Options options;

    public RemoteFeatureDtoJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of(new String[]{"name", "isEnabled"});
        this.nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.isEnabledAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isEnabled");
    }

    @Override  // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String name = null;
        // Boxed so that null can mark a key not yet seen, which is distinct from a JSON false.
        Boolean isEnabled = null;
        while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            if(index == -1) {
                reader.skipName();
                reader.skipValue();
            }
            else if(index != 0) {
                if(index == 1) {
                    // A repeated isEnabled key overwrites the earlier value.
                    isEnabled = (Boolean)this.isEnabledAdapter.fromJson(reader);
                    if(isEnabled == null) {
                        throw Util.unexpectedNull("isEnabled", "isEnabled", reader);
                    }
                }
            }
            else {
                name = (String)this.nameAdapter.fromJson(reader);
                if(name == null) {
                    throw Util.unexpectedNull("name", "name", reader);
                }
            }
        }
        reader.endObject();
        if(name == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        // A JSON false counts as present and passes; only an absent key reaches this throw, so
        // {"name":"x"} fails here.
        if(isEnabled == null) {
            throw Util.missingProperty("isEnabled", "isEnabled", reader);
        }
        // The presence check above guarantees that unboxing the flag cannot throw.
        return new RemoteFeatureDto(name, ((boolean)isEnabled));
    }

    @Override  // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws IOException {
        RemoteFeatureDto dto = (RemoteFeatureDto)value;
        if(dto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("name");
        this.nameAdapter.toJson(writer, dto.name);
        writer.name("isEnabled");
        this.isEnabledAdapter.toJson(writer, dto.isEnabled);
        writer.endObject();
    }

    @Override
    public String toString() {
        return ComposeHashHelpers.buildString(38, "GeneratedJsonAdapter(RemoteFeatureDto)", "toString(...)");
    }
}
