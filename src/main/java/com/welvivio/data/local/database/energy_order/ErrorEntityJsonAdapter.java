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

public final class ErrorEntityJsonAdapter extends JsonAdapter {
    /**
     * Index 0 is code and 1 is detail, matching the switch cases below.
     */
    public final StateHolder options = StateHolder.ofStrings("code", "detail");
    public final JsonAdapter codeAdapter;
    public final JsonAdapter detailAdapter;

    public ErrorEntityJsonAdapter(Moshi moshi) {
        Intrinsics.s(moshi, "moshi");
        // Two separate String adapters for the two fields, though both have the same type.
        this.codeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "code");
        this.detailAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "detail");
    }

    @Override
    public Object fromJson(JsonReader reader) {
        Intrinsics.s(reader, "reader");
        reader.d();
        String code_ = null;
        String detail_ = null;
        while (reader.x()) {
            int index = reader.s0(options);
            switch (index) {
                case -1:
                    reader.t0();
                    reader.u0();
                    break;
                case 0:
                    // If code appears more than once, the last occurrence wins. A null in any
                    // occurrence fails the read.
                    code_ = (String) codeAdapter.fromJson(reader);
                    if (code_ == null) {
                        throw JsonErrors.unexpectedNull("code", "code", reader);
                    }
                    break;
                case 1:
                    // detail accepts an explicit JSON null, so the field stays null as if the key
                    // were absent.
                    detail_ = (String) detailAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.o();
        // Only code is required. An object without detail still yields an ErrorEntity.
        if (code_ == null) {
            throw JsonErrors.missingProperty("code", "code", reader);
        }
        return new ErrorEntity(code_, detail_);
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) {
        ErrorEntity errorEntity = (ErrorEntity) value_;
        Intrinsics.s(writer, "writer");
        if (errorEntity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        writer.t("code");
        codeAdapter.toJson(writer, errorEntity.code);
        // The detail key is written even when the value is null.
        writer.t("detail");
        detailAdapter.toJson(writer, errorEntity.detail);
        writer.g();
    }

    @Override
    public final String toString() {
        return c0_2.h(33, "GeneratedJsonAdapter(ErrorEntity)", "toString(...)");
    }
}
