/*
 * Moshi JSON adapter for AutoPaymentLastTransactionDto. fromJson accepts a missing or null id but
 * requires a non-null issue, and it skips unknown keys. toJson writes both keys in a fixed order.
 */
package com.welvivio.data.remote.dto.auto_peyment;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class AutoPaymentLastTransactionDtoJsonAdapter extends JsonAdapter {
    /**
     * The index of each name here is what selectName returns: 0 for id and 1 for issue.
     */
    public final JsonReader.Options fieldNames = JsonReader.Options.of("id", "issue");
    public final JsonAdapter idAdapter;
    public final JsonAdapter issueAdapter;

    public AutoPaymentLastTransactionDtoJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        Class stringClass = String.class;
        EmptySet table;
        table = EmptySet.INSTANCE;
        // Both delegates are String adapters obtained separately. Only the null check on issue
        // makes the two fields behave differently.
        this.idAdapter = moshi.adapter(stringClass, table, "id");

        table = EmptySet.INSTANCE;
        this.issueAdapter = moshi.adapter(String.class, table, "issue");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String id = null;
        String issue = null;
        while (reader.hasNext()) {
            int s0 = reader.selectName(this.fieldNames);
            // -1 means an unknown key. Only indexes 0 and 1 can come back, because the table holds
            // two names.
            if (s0 != -1) {
                if (s0 != 0) {
                    if (s0 == 1) {
                        issue = (String) this.issueAdapter.fromJson(reader);
                        if (issue == null) {
                            throw Util.unexpectedNull("issue", "issue", reader);
                        }
                    }
                } else {
                    // id is stored even when the JSON value is null, since the DTO allows a null
                    // id.
                    id = (String) this.idAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing issue key is reported here, after the whole object has been consumed. For
        // example, {"id":"7"} throws missingProperty for issue.
        if (issue != null) {
            return new AutoPaymentLastTransactionDto(id, issue);
        }
        throw Util.missingProperty("issue", "issue", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        AutoPaymentLastTransactionDto autoPaymentLastTransactionDto = (AutoPaymentLastTransactionDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null DTO is rejected instead of written as JSON null; wrap with nullSafe() to allow
        // it.
        if (autoPaymentLastTransactionDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        // id is written even when null, and the null goes to the String adapter unchanged.
        this.idAdapter.toJson(writer, autoPaymentLastTransactionDto.id);
        writer.name("issue");
        this.issueAdapter.toJson(writer, autoPaymentLastTransactionDto.issue);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(51, "GeneratedJsonAdapter(AutoPaymentLastTransactionDto)", "toString(...)");
    }
}
