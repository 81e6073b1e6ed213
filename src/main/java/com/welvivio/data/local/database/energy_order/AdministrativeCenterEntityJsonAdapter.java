/*
 * Reads and writes AdministrativeCenterEntity as a JSON object with the keys "localityType" and
 * "localityName". Both value adapters come from the Moshi instance at construction. fromJson
 * collects the fields in any key order and skips unknown keys. It then checks that both are
 * present and non-null before calling the constructor, so the JSON path is stricter than the
 * constructor about localityType.
 */
package com.welvivio.data.local.database.energy_order;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.util.Collections;


import kotlin.jvm.internal.Intrinsics;

public final class AdministrativeCenterEntityJsonAdapter extends JsonAdapter {
    /**
     * The order here fixes the indexes that selectName returns: 0 is localityType and 1 is
     * localityName.
     */
    public final JsonReader.Options options = JsonReader.Options.of("localityType", "localityName");
    public final JsonAdapter localityTypeAdapter;
    public final JsonAdapter localityNameAdapter;

    public AdministrativeCenterEntityJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The last argument is only the field name Moshi uses in error messages. No qualifier
        // annotations are used, so Moshi returns its default adapter for each type.
        this.localityTypeAdapter = moshi.adapter(LocalityTypeEntity.class, Collections.emptySet(), "localityType");
        this.localityNameAdapter = moshi.adapter(String.class, Collections.emptySet(), "localityName");
    }

    @Override
    public Object fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        LocalityTypeEntity localityType_ = null;
        String localityName_ = null;
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for a key not listed there. If a key
            // appears twice, the later value overwrites the earlier one.
            int index = reader.selectName(options);
            switch (index) {
                // The name and then its value are consumed, so an unknown key and any nested value
                // it holds are ignored without error.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    localityType_ = (LocalityTypeEntity) localityTypeAdapter.fromJson(reader);
                    // An explicit JSON null is rejected here. A key that never appears is caught
                    // after the loop as a missing property instead.
                    if (localityType_ == null) {
                        throw Util.unexpectedNull("localityType", "localityType", reader);
                    }
                    break;
                case 1:
                    localityName_ = (String) localityNameAdapter.fromJson(reader);
                    if (localityName_ == null) {
                        throw Util.unexpectedNull("localityName", "localityName", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // These checks after endObject catch keys absent from the input. For example,
        // {"localityName":"x"} fails on localityType.
        if (localityType_ == null) {
            throw Util.missingProperty("localityType", "localityType", reader);
        }
        if (localityName_ == null) {
            throw Util.missingProperty("localityName", "localityName", reader);
        }
        return new AdministrativeCenterEntity(localityType_, localityName_);
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws java.io.IOException {
        AdministrativeCenterEntity administrativeCenterEntity = (AdministrativeCenterEntity) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The cast above lets null through, so null is rejected here. Callers wanting null output
        // must wrap this adapter with nullSafe(). A value of another class fails earlier, at the
        // cast.
        if (administrativeCenterEntity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("localityType");
        localityTypeAdapter.toJson(writer, administrativeCenterEntity.localityType);
        writer.name("localityName");
        localityNameAdapter.toJson(writer, administrativeCenterEntity.localityName);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(AdministrativeCenterEntity)";
    }
}
