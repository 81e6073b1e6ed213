/*
 * Reads and writes PagedResponse JSON for one concrete element type, given as the single entry of
 * the types array that Moshi supplies for the generic parameter. The items adapter is built for a
 * List of that type, so parsing each element is delegated to whatever adapter Moshi resolves for
 * it. Both properties are required and non-null. totalCount is unboxed only after its presence
 * check.
 */
package com.welvivio.data.remote.dto;

import com.squareup.moshi.Types;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class PagedResponseJsonAdapter<T> extends JsonAdapter {
    public final JsonAdapter items2Adapter;
    public final JsonReader.Options options;
    public final JsonAdapter totalCountAdapter;

    public PagedResponseJsonAdapter(Moshi moshi, Type[] types) {
        super();
        // PagedResponse has one type variable, so exactly one type argument is accepted; for
        // PagedResponse<Foo>, types is [Foo] and items are read as List<Foo>.
        if(types.length != 1) {
            throw new IllegalArgumentException(("TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " + types.length).toString());
        }
        this.options = JsonReader.Options.of(new String[]{"totalCount", "items"});
        this.totalCountAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "totalCount");
        this.items2Adapter = moshi.adapter(Types.newParameterizedType(List.class, types[0]), EmptySet.INSTANCE, "items");
    }

    @Override  // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Integer totalCount = null;
        List items = null;
        while(reader.hasNext()) {
            // Index 0 is totalCount and 1 is items, following the options order; -1 marks an
            // unlisted name, which is skipped together with its value.
            int index = reader.selectName(this.options);
            if(index == -1) {
                reader.skipName();
                reader.skipValue();
            }
            else if(index != 0) {
                if(index == 1) {
                    items = (List)this.items2Adapter.fromJson(reader);
                    if(items == null) {
                        throw Util.unexpectedNull("items", "items", reader);
                    }
                }
            }
            else {
                totalCount = (Integer)this.totalCountAdapter.fromJson(reader);
                if(totalCount == null) {
                    throw Util.unexpectedNull("totalCount", "totalCount", reader);
                }
            }
        }
        reader.endObject();
        // The checks run after endObject so that key order does not matter; totalCount is checked
        // first, so a body missing both keys reports totalCount.
        if(totalCount == null) {
            throw Util.missingProperty("totalCount", "totalCount", reader);
        }
        // The null check above guarantees that this unboxing cannot throw.
        int totalCountValue = (int)totalCount;
        if(items == null) {
            throw Util.missingProperty("items", "items", reader);
        }
        return new PagedResponse(totalCountValue, items);
    }

    @Override  // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws IOException {
        PagedResponse response = (PagedResponse)value;
        if(response == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("totalCount");
        // The int field is boxed before it is handed to the Integer adapter.
        this.totalCountAdapter.toJson(writer, response.totalCount);
        writer.name("items");
        this.items2Adapter.toJson(writer, response.items);
        writer.endObject();
    }

    @Override
    public String toString() {
        return ComposeHashHelpers.buildString(35, "GeneratedJsonAdapter(PagedResponse)", "toString(...)");
    }
}
