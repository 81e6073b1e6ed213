package com.welvivio.data.remote.dto.auto_peyment;

import androidx.compose.ui.graphics.vector.c0_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import errors.AvailableYearsFlowCollector;

import kotlin.collections.EmptySet;

import oa.y0_2;

import app.common.data.StateHolder;

/**
 * Adapter for AutoPaymentLastTransactionDto. Only issue is required: an explicit null throws
 * unexpectedNull, and an absent key throws missingProperty after the loop.
 */
public final class AutoPaymentLastTransactionDtoJsonAdapter extends JsonAdapter {
    public final StateHolder fieldNames = StateHolder.ofStrings("id", "issue");
    public final JsonAdapter idAdapter;
    public final JsonAdapter issueAdapter;

    public AutoPaymentLastTransactionDtoJsonAdapter(Moshi moshi) {
        super();
        y0_2.s(moshi, "moshi");

        Class stringClass = String.class;
        EmptySet table;
        table = EmptySet.INSTANCE;
        this.idAdapter = moshi.adapter(stringClass, table, "id");

        table = EmptySet.INSTANCE;
        this.issueAdapter = moshi.adapter(String.class, table, "issue");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        y0_2.s(reader, "reader");
        reader.d();
        String id = null;
        String issue = null;
        while (reader.x()) {
            // Index 0 is id and 1 is issue, matching fieldNames. A repeated key keeps its last
            // value.
            int s0 = reader.s0(this.fieldNames);
            if (s0 != -1) {
                if (s0 != 0) {
                    if (s0 == 1) {
                        issue = (String) this.issueAdapter.fromJson(reader);
                        if (issue == null) {
                            throw AvailableYearsFlowCollector.unexpectedNull("issue", "issue", reader);
                        }
                    }
                } else {
                    // id is stored without a null check, so an explicit null and a missing key
                    // both leave it null.
                    id = (String) this.idAdapter.fromJson(reader);
                }
            } else {
                reader.t0();
                reader.u0();
            }
        }
        reader.o();
        if (issue != null) {
            return new AutoPaymentLastTransactionDto(id, issue);
        }
        throw AvailableYearsFlowCollector.missingProperty("issue", "issue", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        AutoPaymentLastTransactionDto autoPaymentLastTransactionDto = (AutoPaymentLastTransactionDto) value;
        y0_2.s(writer, "writer");
        // A null value throws instead of being written as JSON null.
        if (autoPaymentLastTransactionDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        writer.t("id");
        this.idAdapter.toJson(writer, autoPaymentLastTransactionDto.id);
        writer.t("issue");
        this.issueAdapter.toJson(writer, autoPaymentLastTransactionDto.issue);
        writer.g();
    }

    @Override
    public final String toString() {
        // The literal is 51 characters long, the same as the number passed with it.
        return c0_2.h(51, "GeneratedJsonAdapter(AutoPaymentLastTransactionDto)", "toString(...)");
    }
}
