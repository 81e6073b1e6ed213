/*
 * Converts between JSON objects and DocumentInfoDto through Moshi. fromJson streams the object's
 * keys and matches each against a fixed option table. It decodes each value with a per-type
 * delegate adapter, and only after the object closes does it check that all seven fields were seen
 * before building the DTO. toJson writes the same seven keys in a fixed order. The delegates and
 * the option table are built once in the constructor and reused on every call.
 */
package com.welvivio.data.remote.dto.energy_order.documents;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import kotlin.collections.EmptySet;


public final class DocumentInfoDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Key table used by selectName; a key's position here is its case number in fromJson, so
     * reordering these names means renumbering the switch.
     */
    public final JsonReader.Options options;

    public DocumentInfoDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("id", "name", "type", "userSignatureFileName", "url", "isSigned", "isSignatureRequired");
        // No qualifier annotations are requested, so Moshi hands back its plain adapters; the
        // field name argument labels errors from the lookup.
        EmptySet set = EmptySet.INSTANCE;
        // Integer.TYPE asks for the primitive int adapter; the string adapter below is shared by
        // all four string fields and the boolean one by both flags.
        this.intAdapter = moshi.adapter(Integer.TYPE, set, "id");
        this.stringAdapter = moshi.adapter(String.class, set, "name");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, set, "isSigned");
    }

    @Override
    public final String toString() {
        String text = "GeneratedJsonAdapter(DocumentInfoDto)";
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed locals start as null, which is how the end-of-object checks tell an absent key
        // from one that was read.
        Integer idValue = null;
        String nameValue = null;
        String typeValue = null;
        String userSignatureFileNameValue = null;
        String urlValue = null;
        Boolean isSigned = null;
        Boolean isSignatureRequired = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unknown keys are consumed name and value together, so the reader stays aligned
                // on the next key.
                case -1 -> {
                    reader.skipName();
                    reader.skipValue();
                }
                case 0 -> {
                    // A repeated key overwrites the earlier value. An explicit JSON null fails
                    // here with unexpectedNull, which differs from the missingProperty error
                    // raised later for a key that never appeared.
                    idValue = this.intAdapter.fromJson(reader);
                    if (idValue == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                }
                case 1 -> {
                    nameValue = this.stringAdapter.fromJson(reader);
                    if (nameValue == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                }
                case 2 -> {
                    typeValue = this.stringAdapter.fromJson(reader);
                    if (typeValue == null) {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                }
                case 3 -> {
                    userSignatureFileNameValue = this.stringAdapter.fromJson(reader);
                    if (userSignatureFileNameValue == null) {
                        throw Util.unexpectedNull("userSignatureFileName", "userSignatureFileName", reader);
                    }
                }
                case 4 -> {
                    urlValue = this.stringAdapter.fromJson(reader);
                    if (urlValue == null) {
                        throw Util.unexpectedNull("url", "url", reader);
                    }
                }
                case 5 -> {
                    isSigned = this.booleanAdapter.fromJson(reader);
                    if (isSigned == null) {
                        throw Util.unexpectedNull("isSigned", "isSigned", reader);
                    }
                }
                case 6 -> {
                    isSignatureRequired = this.booleanAdapter.fromJson(reader);
                    if (isSignatureRequired == null) {
                        throw Util.unexpectedNull("isSignatureRequired", "isSignatureRequired", reader);
                    }
                }
                default -> {
                }
            }
        }
        // Absence is only knowable once the whole object is scanned, since keys may come in any
        // order. The checks then run in option order, so when several keys are missing only the
        // first, id before name and so on, is reported.
        reader.endObject();

        // Validate and construct the DTO
        if (idValue == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (nameValue == null) {
            throw Util.missingProperty("name", "name", reader);
        } else if (typeValue == null) {
            throw Util.missingProperty("type", "type", reader);
        } else if (userSignatureFileNameValue == null) {
            throw Util.missingProperty("userSignatureFileName", "userSignatureFileName", reader);
        } else if (urlValue == null) {
            throw Util.missingProperty("url", "url", reader);
        } else if (isSigned == null) {
            throw Util.missingProperty("isSigned", "isSigned", reader);
        } else if (isSignatureRequired == null) {
            throw Util.missingProperty("isSignatureRequired", "isSignatureRequired", reader);
        } else {
            // The boxed id and flags are unboxed here; the chain above has shown each one
            // non-null.
            return new DocumentInfoDto(idValue, nameValue, typeValue, userSignatureFileNameValue, urlValue, isSigned, isSignatureRequired);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // The cast runs before the null check: a null passes the cast and reaches the explicit
        // NullPointerException, while an object of another type fails with ClassCastException.
        DocumentInfoDto entity = (DocumentInfoDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (entity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // Keys are written in declaration order whatever order they were read in, and every
            // field is always emitted.
            writer.beginObject();
            writer.name("id");
            this.intAdapter.toJson(writer, entity.id);
            writer.name("name");
            this.stringAdapter.toJson(writer, entity.name);
            writer.name("type");
            this.stringAdapter.toJson(writer, entity.type);
            writer.name("userSignatureFileName");
            this.stringAdapter.toJson(writer, entity.userSignatureFileName);
            writer.name("url");
            this.stringAdapter.toJson(writer, entity.url);
            writer.name("isSigned");
            this.booleanAdapter.toJson(writer, entity.isSigned);
            writer.name("isSignatureRequired");
            this.booleanAdapter.toJson(writer, entity.isSignatureRequired);
            writer.endObject();
        }
    }
}
