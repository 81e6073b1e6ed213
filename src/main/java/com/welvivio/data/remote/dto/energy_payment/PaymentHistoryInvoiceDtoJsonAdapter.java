/*
 * Converts PaymentHistoryInvoiceDto to and from a JSON object with the keys id, number, createdOn
 * and amount. The constructor builds the key table and gets the nested adapters from Moshi once.
 * fromJson then reads keys in any order through that table and skips unknown keys. All four fields
 * are required, so it fails on an explicit null or on a missing key. toJson writes the same four
 * keys back in a fixed order.
 */
package com.welvivio.data.remote.dto.energy_payment;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class PaymentHistoryInvoiceDtoJsonAdapter extends JsonAdapter {
    /**
     * Key order here fixes the indices that selectName returns (0 id, 1 number, 2 createdOn, 3
     * amount), and the branches in fromJson depend on exactly those numbers.
     */
    public final JsonReader.Options options;
    public final JsonAdapter amountAdapter;
    public final JsonAdapter idAdapter;
    /**
     * The only String adapter here, used for both number and createdOn.
     */
    public final JsonAdapter numberAdapter;

    public PaymentHistoryInvoiceDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("id", "number", "createdOn", "amount");
        EmptySet emptySet = EmptySet.INSTANCE;
        // Primitive types are requested because the DTO stores id as int and amount as double.
        this.idAdapter = moshi.adapter(Integer.TYPE, emptySet, "id");
        this.numberAdapter = moshi.adapter(String.class, emptySet, "number");
        this.amountAdapter = moshi.adapter(Double.TYPE, emptySet, "amount");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed locals start as null, so after the loop a null means the key never appeared. An
        // explicit JSON null is rejected inside the loop with a different error.
        Integer id = null;
        Double amount = null;
        String number = null;
        String createdOn = null;
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unlisted key. If a key
            // repeats, the later value overwrites the earlier one.
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                JsonAdapter jsonAdapter = this.numberAdapter;
                if (selectName == 0) {
                    id = (Integer) this.idAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                } else if (selectName == 1) {
                    number = (String) jsonAdapter.fromJson(reader);
                    if (number == null) {
                        throw Util.unexpectedNull("number", "number", reader);
                    }
                } else if (selectName == 2) {
                    createdOn = (String) jsonAdapter.fromJson(reader);
                    if (createdOn == null) {
                        throw Util.unexpectedNull("createdOn", "createdOn", reader);
                    }
                } else if (selectName == 3) {
                    amount = (Double) this.amountAdapter.fromJson(reader);
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader);
                    }
                }
            } else {
                // Unknown keys are consumed together with their values, so extra server fields do
                // not break parsing.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are checked in the order id, number, createdOn, amount, so only the first
        // one missing is reported.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        int intValue = id.intValue();
        if (number == null) {
            throw Util.missingProperty("number", "number", reader);
        }
        if (createdOn == null) {
            throw Util.missingProperty("createdOn", "createdOn", reader);
        }
        if (amount != null) {
            // For example, {"id":7,"number":"A1","createdOn":"x","amount":12.5,"extra":1} yields
            // id 7, number "A1", createdOn "x", amount 12.5, and "extra" is skipped.
            return new PaymentHistoryInvoiceDto(intValue, number, createdOn, amount.doubleValue());
        }
        throw Util.missingProperty("amount", "amount", reader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        PaymentHistoryInvoiceDto paymentHistoryInvoiceDto = (PaymentHistoryInvoiceDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected outright; callers that must write nulls have to wrap this
        // adapter as the message says.
        if (paymentHistoryInvoiceDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.idAdapter.toJson(writer, Integer.valueOf(paymentHistoryInvoiceDto.id));
        writer.name("number");
        JsonAdapter jsonAdapter = this.numberAdapter;
        jsonAdapter.toJson(writer, paymentHistoryInvoiceDto.number);
        writer.name("createdOn");
        jsonAdapter.toJson(writer, paymentHistoryInvoiceDto.createdOn);
        writer.name("amount");
        this.amountAdapter.toJson(writer, Double.valueOf(paymentHistoryInvoiceDto.amount));
        writer.endObject();
    }

    @Override
    public final String toString() {
        // Returns a fixed label naming the target type, built by the shared helper.
        return ComposeHashHelpers.buildString(46, "GeneratedJsonAdapter(PaymentHistoryInvoiceDto)", "toString(...)");
    }
}
