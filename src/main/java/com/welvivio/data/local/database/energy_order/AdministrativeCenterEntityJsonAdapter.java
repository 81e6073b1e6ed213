package com.welvivio.data.local.database.energy_order;

import androidx.compose.ui.graphics.vector.c0_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import json.JsonErrors;

import kotlin.collections.EmptySet;

import app.common.data.StateHolder;

import runtime.Intrinsics;

public final class AdministrativeCenterEntityJsonAdapter extends JsonAdapter {
    /**
     * Names match by position: index 0 is localityType and 1 is localityName. The switch cases in
     * fromJson must keep this order.
     */
    public final StateHolder options = StateHolder.ofStrings("localityType", "localityName");
    public final JsonAdapter localityTypeAdapter;
    public final JsonAdapter localityNameAdapter;

    public AdministrativeCenterEntityJsonAdapter(Moshi moshi) {
        Intrinsics.s(moshi, "moshi");
        this.localityTypeAdapter = moshi.adapter(LocalityTypeEntity.class, EmptySet.INSTANCE, "localityType");
        this.localityNameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "localityName");
    }

    @Override
    public Object fromJson(JsonReader reader) {
        Intrinsics.s(reader, "reader");
        reader.d();
        LocalityTypeEntity localityType_ = null;
        String localityName_ = null;
        while (reader.x()) {
            int index = reader.s0(options);
            switch (index) {
                // Index -1 is a name that is not in options. Neither field is touched, so unknown
                // keys do not make the read fail.
                case -1:
                    reader.t0();
                    reader.u0();
                    break;
                case 0:
                    // If a key appears more than once, each read overwrites the last, so the final
                    // occurrence wins.
                    localityType_ = (LocalityTypeEntity) localityTypeAdapter.fromJson(reader);
                    // An explicit JSON null is rejected here. An absent key is caught separately
                    // after the loop.
                    if (localityType_ == null) {
                        throw JsonErrors.unexpectedNull("localityType", "localityType", reader);
                    }
                    break;
                case 1:
                    localityName_ = (String) localityNameAdapter.fromJson(reader);
                    if (localityName_ == null) {
                        throw JsonErrors.unexpectedNull("localityName", "localityName", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.o();
        // Required keys are checked only after the object is consumed, because the keys may arrive
        // in any order.
        if (localityType_ == null) {
            throw JsonErrors.missingProperty("localityType", "localityType", reader);
        }
        if (localityName_ == null) {
            throw JsonErrors.missingProperty("localityName", "localityName", reader);
        }
        return new AdministrativeCenterEntity(localityType_, localityName_);
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) {
        AdministrativeCenterEntity administrativeCenterEntity = (AdministrativeCenterEntity) value_;
        Intrinsics.s(writer, "writer");
        // A null entity cannot be written here. Callers holding a nullable value need a nullSafe()
        // wrapper.
        if (administrativeCenterEntity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        // Both keys are always written, in the same order as options.
        writer.t("localityType");
        localityTypeAdapter.toJson(writer, administrativeCenterEntity.localityType);
        writer.t("localityName");
        localityNameAdapter.toJson(writer, administrativeCenterEntity.localityName);
        writer.g();
    }

    @Override
    public final String toString() {
        return c0_2.h(48, "GeneratedJsonAdapter(AdministrativeCenterEntity)", "toString(...)");
    }
}
