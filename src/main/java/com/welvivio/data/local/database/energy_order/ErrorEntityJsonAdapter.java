/*
 * Moshi adapter for ErrorEntity over the JSON keys "code" and "detail". fromJson skips unknown
 * keys and requires "code" to be present and non-null. "detail" may be absent or null. toJson
 * writes both keys in that order.
 */
package com.welvivio.data.local.database.energy_order;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.util.Collections;


import kotlin.jvm.internal.Intrinsics;

public final class ErrorEntityJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("code", "detail");
    /**
     * Two separate String adapters are kept, so each carries its own field name for error
     * messages.
     */
    public final JsonAdapter codeAdapter;
    public final JsonAdapter detailAdapter;

    public ErrorEntityJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.codeAdapter = moshi.adapter(String.class, Collections.emptySet(), "code");
        this.detailAdapter = moshi.adapter(String.class, Collections.emptySet(), "detail");
    }

    @Override
    public Object fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String code_ = null;
        String detail_ = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            switch (index) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // An explicit "code":null fails at once, with an error that names the reader's
                    // position.
                    code_ = (String) codeAdapter.fromJson(reader);
                    if (code_ == null) {
                        throw Util.unexpectedNull("code", "code", reader);
                    }
                    break;
                case 1:
                    // No null check, so "detail":null gives the same result as leaving detail out.
                    detail_ = (String) detailAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // This catches an object with no "code" key at all. For example, {"detail":"x"} fails
        // here.
        if (code_ == null) {
            throw Util.missingProperty("code", "code", reader);
        }
        return new ErrorEntity(code_, detail_);
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws java.io.IOException {
        ErrorEntity errorEntity = (ErrorEntity) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (errorEntity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Detail is handed to its adapter even when null, so any null handling is left to that
        // adapter and the writer.
        writer.beginObject();
        writer.name("code");
        codeAdapter.toJson(writer, errorEntity.code);
        writer.name("detail");
        detailAdapter.toJson(writer, errorEntity.detail);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ErrorEntity)";
    }
}
