/*
 * Reads and writes IntermediateSigningKeyDto as a JSON object with a required string signedKey and
 * a required string array signatures. fromJson scans the object once, keeps the last value seen
 * for each known name and skips the others, then requires both fields. toJson writes signedKey and
 * then signatures.
 */
package com.welvivio.data.remote.dto;

import com.squareup.moshi.Types;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class IntermediateSigningKeyDtoJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter signaturesAdapter;

    public final JsonAdapter stringAdapter;

    public IntermediateSigningKeyDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("signedKey", "signatures");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "signedKey");
        // Builds the List<String> type so that Moshi returns a collection adapter, which decodes
        // each array element as a String.
        this.signaturesAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "signatures");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String signedKey = null;
        // Raw List because the delegate adapter's result is untyped; its elements come from the
        // List<String> adapter.
        List list = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    signedKey = (String) this.stringAdapter.fromJson(reader);
                    if (signedKey == null) {
                        throw Util.unexpectedNull("signedKey", "signedKey", reader);
                    }
                } else if (index == 1 && (list = (List) this.signaturesAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("signatures", "signatures", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // signedKey is checked before signatures, so an empty object {} reports signedKey as
        // missing.
        if (signedKey == null) {
            throw Util.missingProperty("signedKey", "signedKey", reader);
        }
        if (list != null) {
            return new IntermediateSigningKeyDto(signedKey, list);
        }
        throw Util.missingProperty("signatures", "signatures", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        IntermediateSigningKeyDto intermediateSigningKeyDto = (IntermediateSigningKeyDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (intermediateSigningKeyDto == null) {
            // Null must be handled by a nullSafe wrapper around this adapter.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("signedKey");
        this.stringAdapter.toJson(writer, intermediateSigningKeyDto.signedKey);
        writer.name("signatures");
        // Hands the list to the collection adapter, which writes it as a JSON array of strings.
        this.signaturesAdapter.toJson(writer, intermediateSigningKeyDto.signatures);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(47, "GeneratedJsonAdapter(IntermediateSigningKeyDto)", "toString(...)");
    }
}
