/*
 * Moshi adapter for StreetTypeEntity over the JSON keys "id" and "value". Both adapters are taken
 * from the Moshi instance at construction. fromJson skips unknown keys and requires both keys
 * present and non-null. toJson writes id and then value.
 */
package com.welvivio.data.local.database.energy_order;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.util.Collections;


import kotlin.jvm.internal.Intrinsics;

public final class StreetTypeEntityJsonAdapter extends JsonAdapter {
    /**
     * Index 0 maps to id and index 1 to value, matching the switch in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "value");
    public final JsonAdapter idAdapter;
    public final JsonAdapter valueAdapter;

    public StreetTypeEntityJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Integer.TYPE selects the primitive int adapter, and the value comes back boxed as an
        // Integer.
        this.idAdapter = moshi.adapter(Integer.TYPE, Collections.emptySet(), "id");
        this.valueAdapter = moshi.adapter(String.class, Collections.emptySet(), "value");
    }

    @Override
    public Object fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer id_ = null;
        String value__ = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            switch (index) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id_ = (Integer) idAdapter.fromJson(reader);
                    if (id_ == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    // The local is named value__ to avoid clashing with the toJson parameter name
                    // value_.
                    value__ = (String) valueAdapter.fromJson(reader);
                    if (value__ == null) {
                        // The first argument is the property name shown in the error message and
                        // the second is the JSON key, so errors mention both "value__" and
                        // "value".
                        throw Util.unexpectedNull("value__", "value", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        if (id_ == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        // The unboxing waits for the null check just above. A missing id therefore gives Moshi's
        // missing-property error instead of a NullPointerException.
        int id_Unbox1 = id_;
        if (value__ == null) {
            throw Util.missingProperty("value__", "value", reader);
        }
        return new StreetTypeEntity(id_Unbox1, value__);
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws java.io.IOException {
        StreetTypeEntity streetTypeEntity = (StreetTypeEntity) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (streetTypeEntity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Output always has exactly these two keys, even if the input JSON carried extra ones.
        writer.beginObject();
        writer.name("id");
        idAdapter.toJson(writer, streetTypeEntity.id);
        writer.name("value");
        valueAdapter.toJson(writer, streetTypeEntity.value);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(StreetTypeEntity)";
    }
}
