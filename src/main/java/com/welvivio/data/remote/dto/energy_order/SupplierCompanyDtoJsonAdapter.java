package com.welvivio.data.remote.dto.energy_order;

import androidx.compose.ui.graphics.vector.c0_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import support.AdapterSupport;

import kotlin.collections.EmptySet;

import app.common.data.StateHolder;

import oa.y0_2;

public final class SupplierCompanyDtoJsonAdapter extends JsonAdapter {
    public final StateHolder options;
    public final JsonAdapter intAdapter;
    public final JsonAdapter stringAdapter;

    public SupplierCompanyDtoJsonAdapter(Moshi moshi) {
        y0_2.s(moshi, "moshi");
        // The case indices in fromJson follow this name order. Reordering the names without the
        // cases would swap the fields.
        this.options = StateHolder.of("id", "value");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "value");
    }

    @Override
    public Object fromJson(JsonReader reader) {
        y0_2.s(reader, "reader");
        reader.d();
        // Both start boxed and null, so a key that never appears is caught after the loop. A
        // repeated key overwrites the earlier value.
        Integer id = null;
        String value = null;
        while(true) {
            if(!reader.x()) {
                break;
            }

            switch(reader.s0(this.options)) {
                case -1: {
                    reader.t0();
                    reader.u0();
                    break;
                }
                case 0: {
                    id = (Integer)this.intAdapter.fromJson(reader);
                    if(id == null) {
                        throw AdapterSupport.unexpectedNull("id", "id", reader);
                    }
                    break;
                }
                // This is the last case, so no break is needed.
                case 1: {
                    value = (String)this.stringAdapter.fromJson(reader);
                    if(value == null) {
                        throw AdapterSupport.unexpectedNull("value__", "value", reader);
                    }
                }
            }
        }

        reader.o();
        // These checks run after the object ends, so a key that never appeared fails here. An
        // explicit null already failed inside the loop.
        if(id == null) {
            throw AdapterSupport.missingProperty("id", "id", reader);
        }
        int idValue = id.intValue();
        if(value == null) {
            throw AdapterSupport.missingProperty("value__", "value", reader);
        }
        return new SupplierCompanyDto(idValue, value);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) {
        y0_2.s(writer, "writer");
        if(((SupplierCompanyDto)value) == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.d();
        writer.t("id");
        this.intAdapter.toJson(writer, ((SupplierCompanyDto)value).companyId);
        writer.t("value");
        this.stringAdapter.toJson(writer, ((SupplierCompanyDto)value).companyValue);
        writer.g();
    }

    @Override
    public String toString() {
        return c0_2.h(40, "GeneratedJsonAdapter(SupplierCompanyDto)", "toString(...)");
    }
}
