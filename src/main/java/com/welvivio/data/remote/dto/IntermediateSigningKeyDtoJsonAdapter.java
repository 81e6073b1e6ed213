package com.welvivio.data.remote.dto;

import androidx.compose.ui.graphics.vector.c0_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import jsonutil.AvailableYearsFlowCollector;

import java.util.List;

import typemapping.ServiceTypeMapper;

import kotlin.collections.EmptySet;

import app.common.data.StateHolder;

import intrinsics.Intrinsics;

/**
 * Reads and writes IntermediateSigningKeyDto. Both keys are required, and neither may be JSON
 * null.
 */
public final class IntermediateSigningKeyDtoJsonAdapter extends JsonAdapter {

    public final StateHolder options;

    public final JsonAdapter signaturesAdapter;

    public final JsonAdapter stringAdapter;

    public IntermediateSigningKeyDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is signedKey and index 1 is signatures, matching the branches in fromJson.
        this.options = StateHolder.ofStrings("signedKey", "signatures");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "signedKey");
        // The parameterized List<String> type makes Moshi supply a list adapter. Element reading
        // is left to that adapter.
        this.signaturesAdapter = moshi.adapter(ServiceTypeMapper.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "signatures");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String signedKey = null;
        List list = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    signedKey = (String) this.stringAdapter.fromJson(reader);
                    if (signedKey == null) {
                        throw AvailableYearsFlowCollector.unexpectedNull("signedKey", "signedKey", reader);
                    }
                } else if (index == 1 && (list = (List) this.signaturesAdapter.fromJson(reader)) == null) {
                    throw AvailableYearsFlowCollector.unexpectedNull("signatures", "signatures", reader);
                }
            } else {
                // Unknown keys are skipped whole, so their nested values do not disturb the reader
                // position.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // signedKey is checked first, so when both keys are absent only signedKey is reported.
        if (signedKey == null) {
            throw AvailableYearsFlowCollector.missingProperty("signedKey", "signedKey", reader);
        }
        if (list != null) {
            return new IntermediateSigningKeyDto(signedKey, list);
        }
        throw AvailableYearsFlowCollector.missingProperty("signatures", "signatures", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        IntermediateSigningKeyDto intermediateSigningKeyDto = (IntermediateSigningKeyDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null is refused. Callers must wrap with nullSafe() to write null.
        if (intermediateSigningKeyDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("signedKey");
        this.stringAdapter.toJson(writer, intermediateSigningKeyDto.signedKey);
        writer.name("signatures");
        this.signaturesAdapter.toJson(writer, intermediateSigningKeyDto.signatures);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return c0_2.h(47, "GeneratedJsonAdapter(IntermediateSigningKeyDto)", "toString(...)");
    }
}
