/*
 * Moshi adapter for RemoteConfigurationDto. Its two required arrays are parsed element by element
 * with the adapters Moshi resolves for RemoteSettingDto and RemoteFeatureDto, such as
 * RemoteFeatureDtoJsonAdapter. fromJson stores each list as its key is seen, rejects lists that
 * are null or absent, and then builds the DTO. toJson writes settings and then features.
 */
package com.welvivio.data.remote.dto;

import com.squareup.moshi.Types;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.List;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class RemoteConfigurationDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter featuresAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter settingsAdapter;

    public RemoteConfigurationDtoJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of(new String[]{"settings", "features"});
        // The element types fix what each array holds, and an exception from an element adapter
        // propagates out of fromJson, aborting the whole configuration parse.
        this.settingsAdapter = moshi.adapter(Types.newParameterizedType(List.class, RemoteSettingDto.class), EmptySet.INSTANCE, "settings");
        this.featuresAdapter = moshi.adapter(Types.newParameterizedType(List.class, RemoteFeatureDto.class), EmptySet.INSTANCE, "features");
    }

    @Override  // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        List settings = null;
        List features = null;
        while(reader.hasNext()) {
            // 0 is settings and 1 is features, following the options order; -1 skips an unknown
            // key together with its value.
            int index = reader.selectName(this.options);
            if(index == -1) {
                reader.skipName();
                reader.skipValue();
            }
            else if(index != 0) {
                if(index == 1) {
                    features = (List)this.featuresAdapter.fromJson(reader);
                    if(features == null) {
                        throw Util.unexpectedNull("features", "features", reader);
                    }
                }
            }
            else {
                settings = (List)this.settingsAdapter.fromJson(reader);
                if(settings == null) {
                    throw Util.unexpectedNull("settings", "settings", reader);
                }
            }
        }
        reader.endObject();
        // Only a null or absent list is rejected, so an empty array passes; for example
        // {"settings":[],"features":[]} yields two empty lists.
        if(settings == null) {
            throw Util.missingProperty("settings", "settings", reader);
        }
        if(features == null) {
            throw Util.missingProperty("features", "features", reader);
        }
        return new RemoteConfigurationDto(settings, features);
    }

    @Override  // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws IOException {
        RemoteConfigurationDto dto = (RemoteConfigurationDto)value;
        if(dto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("settings");
        this.settingsAdapter.toJson(writer, dto.settings);
        writer.name("features");
        this.featuresAdapter.toJson(writer, dto.features);
        writer.endObject();
    }

    @Override
    public String toString() {
        return ComposeHashHelpers.buildString(44, "GeneratedJsonAdapter(RemoteConfigurationDto)", "toString(...)");
    }
}
