/*
 * Moshi adapter that turns a JSON object with keys id and value into a SupplierCompanyDto and
 * back. The constructor builds the name table and resolves an int delegate and a String delegate
 * once. fromJson streams the object, matches each key against the table and requires both keys
 * with non-null values. toJson writes the same two keys in the same order.
 */
package com.welvivio.data.remote.dto.energy_order;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class SupplierCompanyDtoJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter intAdapter;
    public final JsonAdapter stringAdapter;

    public SupplierCompanyDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Key order fixes the indexes that selectName returns: 0 for id, 1 for value and -1 for
        // any other name.
        this.options = JsonReader.Options.of("id", "value");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "value");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer id = null;
        String value = null;
        while(true) {
            if(!reader.hasNext()) {
                break;
            }

            switch(reader.selectName(this.options)) {
                case -1: {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // object are ignored.
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
                case 0: {
                    // A repeated key overwrites the earlier value. An explicit null id is rejected
                    // at once rather than treated as absent.
                    id = (Integer)this.intAdapter.fromJson(reader);
                    if(id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                }
                case 1: {
                    value = (String)this.stringAdapter.fromJson(reader);
                    if(value == null) {
                        throw Util.unexpectedNull("value__", "value", reader);
                    }
                }
            }
        }

        reader.endObject();
        // A null local at this point means the key never appeared, so the error is reported as a
        // missing property rather than an unexpected null.
        if(id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        int idValue = id.intValue();
        if(value == null) {
            throw Util.missingProperty("value__", "value", reader);
        }
        return new SupplierCompanyDto(idValue, value);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null records are refused here, and a caller that needs null must wrap this adapter with
        // nullSafe().
        if(((SupplierCompanyDto)value) == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("id");
        this.intAdapter.toJson(writer, ((SupplierCompanyDto)value).companyId);
        writer.name("value");
        this.stringAdapter.toJson(writer, ((SupplierCompanyDto)value).companyValue);
        writer.endObject();
    }

    @Override
    public String toString() {
        // The 40 passed first equals the length of the label string.
        return ComposeHashHelpers.buildString(40, "GeneratedJsonAdapter(SupplierCompanyDto)", "toString(...)");
    }
}
