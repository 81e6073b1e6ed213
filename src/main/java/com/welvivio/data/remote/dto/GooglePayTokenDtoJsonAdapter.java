/*
 * Converts between JSON objects and GooglePayTokenDto with Moshi. fromJson walks the object's
 * names once and matches each against a fixed options table. It decodes the three strings through
 * one shared String adapter and the nested key through the IntermediateSigningKeyDto adapter.
 * After the object closes, it checks that all four fields arrived. toJson writes the four fields
 * in a fixed order, and both delegate adapters are fetched from Moshi once at construction and
 * reused for every call.
 */
package com.welvivio.data.remote.dto;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class GooglePayTokenDtoJsonAdapter extends JsonAdapter {

    public final JsonAdapter intermediateSigningKeyAdapter;

    /**
     * Index order here (0 signature, 1 intermediateSigningKey, 2 protocolVersion, 3 signedMessage)
     * is what selectName returns and what the branches in fromJson test. Reordering the names
     * means reordering those branches.
     */
    public final JsonReader.Options options;

    /**
     * A single String adapter serves signature, protocolVersion and signedMessage; the name given
     * at lookup is just the first field that uses it.
     */
    public final JsonAdapter stringAdapter;

    public GooglePayTokenDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("signature", "intermediateSigningKey", "protocolVersion", "signedMessage");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "signature");
        this.intermediateSigningKeyAdapter = moshi.adapter(IntermediateSigningKeyDto.class, EmptySet.INSTANCE, "intermediateSigningKey");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Fails unless the next token opens an object, so a JSON null in place of the token is an
        // error rather than a null result.
        reader.beginObject();
        String signature = null;
        IntermediateSigningKeyDto intermediateSigningKey = null;
        String protocolVersion = null;
        String signedMessage = null;
        // A name repeated within the object is decoded again, and the later value replaces the
        // earlier one.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    signature = (String) this.stringAdapter.fromJson(reader);
                    // A key present with a JSON null fails here at once. A key absent altogether
                    // is caught only after the loop, by the missingProperty checks.
                    if (signature == null) {
                        throw Util.unexpectedNull("signature", "signature", reader);
                    }
                } else if (index == 1) {
                    intermediateSigningKey = (IntermediateSigningKeyDto) this.intermediateSigningKeyAdapter.fromJson(reader);
                    if (intermediateSigningKey == null) {
                        throw Util.unexpectedNull("intermediateSigningKey", "intermediateSigningKey", reader);
                    }
                } else if (index == 2) {
                    protocolVersion = (String) this.stringAdapter.fromJson(reader);
                    if (protocolVersion == null) {
                        throw Util.unexpectedNull("protocolVersion", "protocolVersion", reader);
                    }
                } else if (index == 3) {
                    signedMessage = (String) this.stringAdapter.fromJson(reader);
                    if (signedMessage == null) {
                        throw Util.unexpectedNull("signedMessage", "signedMessage", reader);
                    }
                }
            } else {
                // Unknown names are skipped together with their whole values, nested objects
                // included, so extra fields in the payload do not stop parsing.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Required-field checks run in declaration order, so with several fields absent the error
        // names the first one. For example, an object holding only signedMessage reports
        // signature.
        if (signature == null) {
            throw Util.missingProperty("signature", "signature", reader);
        }
        if (intermediateSigningKey == null) {
            throw Util.missingProperty("intermediateSigningKey", "intermediateSigningKey", reader);
        }
        if (protocolVersion == null) {
            throw Util.missingProperty("protocolVersion", "protocolVersion", reader);
        }
        if (signedMessage != null) {
            return new GooglePayTokenDto(signature, intermediateSigningKey, protocolVersion, signedMessage);
        }
        throw Util.missingProperty("signedMessage", "signedMessage", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        // The cast runs before the null check, so a value of another type fails with
        // ClassCastException.
        GooglePayTokenDto googlePayTokenDto = (GooglePayTokenDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing null must go through a nullSafe wrapper; this adapter itself does not emit JSON
        // null for the whole token.
        if (googlePayTokenDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Fields are written in declaration order whatever the input order was. A read-then-write
        // round trip therefore normalises key order and drops unknown keys.
        writer.beginObject();
        writer.name("signature");
        this.stringAdapter.toJson(writer, googlePayTokenDto.signature);
        writer.name("intermediateSigningKey");
        this.intermediateSigningKeyAdapter.toJson(writer, googlePayTokenDto.intermediateSigningKey);
        writer.name("protocolVersion");
        this.stringAdapter.toJson(writer, googlePayTokenDto.protocolVersion);
        writer.name("signedMessage");
        this.stringAdapter.toJson(writer, googlePayTokenDto.signedMessage);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 39 is the character length of the literal passed alongside it.
        return ComposeHashHelpers.buildString(39, "GeneratedJsonAdapter(GooglePayTokenDto)", "toString(...)");
    }
}
