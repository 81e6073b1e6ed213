/*
 * Converts BalanceHistoryItemDto to and from JSON for Moshi. The constructor asks the Moshi
 * instance for the per-type adapters once, and toJson and fromJson reuse them for every object.
 * fromJson walks the object's keys through a preselected Options table, keeps the last value seen
 * for each known key and skips unknown keys. It builds the DTO after the closing brace, and only
 * once type, amount and createdOn are all present. toJson passes all seven fields to the writer,
 * nullable ones included, in the same order as the Options table.
 */
package com.welvivio.data.remote.dto.balance;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import unnamed.ComposeHashHelpers;


import java.io.IOException;

import kotlin.collections.EmptySet;

public final class BalanceHistoryItemDtoJsonAdapter extends JsonAdapter<BalanceHistoryItemDto> {
    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, BalanceHistoryItemDto value_) throws IOException {
        // A null DTO throws instead of being written; nullable fields inside a non-null DTO are
        // handed to the nullable adapters as they are.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("feeId");
        this.nullableStringAdapter.toJson(writer, value_.feeId);
        writer.name("paymentId");
        this.nullableIntegerAdapter.toJson(writer, value_.paymentId);
        writer.name("transactionId");
        this.nullableStringAdapter.toJson(writer, value_.transactionId);
        writer.name("type");
        this.stringAdapter.toJson(writer, value_.type);
        writer.name("amount");
        this.doubleAdapter.toJson(writer, value_.amount);
        writer.name("date");
        this.nullableStringAdapter.toJson(writer, value_.date);
        writer.name("createdOn");
        this.stringAdapter.toJson(writer, value_.createdOn);
        writer.endObject();
    }

    /**
     * Positions in this table are the case labels in fromJson, with 0 for feeId through 6 for
     * createdOn, so reordering or inserting names here requires renumbering the switch.
     */
    public final JsonReader.Options options = JsonReader.Options.of("feeId", "paymentId", "transactionId", "type", "amount", "date", "createdOn");
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<Integer> nullableIntegerAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Double> doubleAdapter;

    /**
     * The third argument to moshi.adapter is the field name Moshi uses in error messages, and the
     * empty set means no qualifier annotations. stringAdapter and nullableStringAdapter are both
     * plain String adapters; the non-null rule for type and createdOn comes from the explicit
     * checks in fromJson.
     */
    public BalanceHistoryItemDtoJsonAdapter(Moshi moshi) {
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "feeId");
        this.nullableIntegerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "paymentId");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
        // Double.TYPE requests the adapter for primitive double.
        this.doubleAdapter = moshi.adapter(Double.TYPE, EmptySet.INSTANCE, "amount");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final BalanceHistoryItemDto fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Every local starts at null, so after the loop a null means the key never appeared, or,
        // for a nullable field, that it appeared with a JSON null.
        Double amount = null;
        String feeId = null;
        Integer paymentId = null;
        String transactionId = null;
        String type = null;
        String date = null;
        String createdOn = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // selectName returns -1 for a key not in options; the name and its whole value,
                // nested or not, are both skipped so the reader stays aligned on the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    feeId = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 1:
                    paymentId = this.nullableIntegerAdapter.fromJson(reader);
                    break;
                case 2:
                    transactionId = this.nullableStringAdapter.fromJson(reader);
                    break;
                // An explicit JSON null for a required field fails here with unexpectedNull, while
                // an absent key is caught after the loop with missingProperty, so the two cases
                // give different errors.
                case 3:
                    type = this.stringAdapter.fromJson(reader);
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                    break;
                case 4:
                    amount = this.doubleAdapter.fromJson(reader);
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader);
                    }
                    break;
                case 5:
                    date = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 6:
                    createdOn = this.stringAdapter.fromJson(reader);
                    if (createdOn == null) {
                        throw Util.unexpectedNull("createdOn", "createdOn", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Required fields are checked in the order type, amount, createdOn, so when several are
        // missing only the first is reported; for example, an object holding only createdOn fails
        // on type.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader);
        } else if (amount == null) {
            throw Util.missingProperty("amount", "amount", reader);
        } else {
            // amount is known to be non-null at this point, so unboxing it cannot throw.
            double doubleValue = amount.doubleValue();
            if (createdOn != null) {
                return new BalanceHistoryItemDto(feeId, paymentId, transactionId, type, doubleValue, date, createdOn);
            }
            throw Util.missingProperty("createdOn", "createdOn", reader);
        }
    }

    /**
     * The 43 passed to the helper equals the length of the label string.
     */
    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(43, "GeneratedJsonAdapter(BalanceHistoryItemDto)", "toString(...)");
    }
}
