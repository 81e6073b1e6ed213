/*
 * Converts between a JSON object and PaymentWithoutCardResponseDto using Moshi. The constructor
 * obtains the delegate adapters once. fromJson walks the object's properties, matches each name
 * against options by position and decodes the value with the matching delegate. After the object
 * closes, it requires that billNumber, billAmount and payeeId were present and non-null before
 * building the DTO. toJson writes all nine properties back in a fixed order, and the description
 * and five attribute properties may stay null throughout.
 */
package com.welvivio.data.remote.dto.energy_payment;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import unnamed.ComposeHashHelpers;


import kotlin.collections.EmptySet;

public final class PaymentWithoutCardResponseDtoJsonAdapter extends JsonAdapter {
    /**
     * Position in this list is the index selectName returns in fromJson, so reordering or
     * inserting a name here shifts every case of its switch.
     */
    public final JsonReader.Options options = JsonReader.Options.of("description", "attribute1", "attribute2", "attribute3",
            "attribute4", "attribute5", "billNumber", "billAmount", "payeeId");
    /**
     * Both string delegates come from moshi.adapter(String.class, ...); the stricter handling of
     * nonNullStringAdapter comes only from the null checks fromJson applies after reading with it.
     */
    public final JsonAdapter stringAdapter;
    public final JsonAdapter nonNullStringAdapter;
    /**
     * Requested for primitive double; fromJson and toJson pass the value through it boxed as
     * Double.
     */
    public final JsonAdapter doubleAdapter;

    public PaymentWithoutCardResponseDtoJsonAdapter(Moshi moshi) {
        super();
        Class<String> type = String.class;
        EmptySet set = EmptySet.INSTANCE;
        stringAdapter = moshi.adapter(type, set, "description");
        this.nonNullStringAdapter = moshi.adapter(String.class, set, "billNumber");
        doubleAdapter = moshi.adapter(double.class, set, "billAmount");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Every local starts null, so after the loop a null required value means its property
        // never appeared; a repeated property simply overwrites the earlier value.
        Double billAmount = null;
        String description = null;
        String attribute1 = null;
        String attribute2 = null;
        String attribute3 = null;
        String attribute4 = null;
        String attribute5 = null;
        String billNumber = null;
        String payeeId = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            JsonAdapter nonNullStringAdapter = this.nonNullStringAdapter;
            JsonAdapter stringAdapter = this.stringAdapter;
            // Index -1 means the name matched no entry in options; 0 to 8 follow the order of
            // options.
            switch (index) {
                case -1:
                    // Unknown property: skip its name and value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    description = (String) stringAdapter.fromJson(reader);
                    break;
                case 1:
                    attribute1 = (String) stringAdapter.fromJson(reader);
                    break;
                case 2:
                    attribute2 = (String) stringAdapter.fromJson(reader);
                    break;
                case 3:
                    attribute3 = (String) stringAdapter.fromJson(reader);
                    break;
                case 4:
                    attribute4 = (String) stringAdapter.fromJson(reader);
                    break;
                case 5:
                    attribute5 = (String) stringAdapter.fromJson(reader);
                    // continue acts the same as break here because nothing follows the switch
                    // inside the loop.
                    continue;
                case 6:
                    billNumber = (String) nonNullStringAdapter.fromJson(reader);
                    // A JSON null for a required property fails at once with the property name and
                    // reader path, instead of reaching the missing-property checks below.
                    if (billNumber == null) {
                        throw Util.unexpectedNull("billNumber", "billNumber", reader);
                    }
                    break;
                case 7:
                    billAmount = (Double) this.doubleAdapter.fromJson(reader);
                    if (billAmount == null) {
                        throw Util.unexpectedNull("billAmount", "billAmount", reader);
                    }
                    break;
                case 8:
                    payeeId = (String) nonNullStringAdapter.fromJson(reader);
                    if (payeeId == null) {
                        throw Util.unexpectedNull("payeeId", "payeeId", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // These checks run only after endObject, so required properties may appear anywhere in the
        // object; for example an object holding only billNumber and payeeId fails here on
        // billAmount.
        if (billNumber == null) {
            throw Util.missingProperty("billNumber", "billNumber", reader);
        }
        if (billAmount == null) {
            throw Util.missingProperty("billAmount", "billAmount", reader);
        }
        // Unboxed once so the constructor receives a primitive double; the check above ensures
        // this cannot throw.
        double amount = billAmount;
        if (payeeId == null) {
            throw Util.missingProperty("payeeId", "payeeId", reader);
        }
        return new PaymentWithoutCardResponseDto(description, attribute1, attribute2, attribute3, attribute4,
                attribute5, billNumber, amount, payeeId);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        PaymentWithoutCardResponseDto dto = (PaymentWithoutCardResponseDto) value_;
        if (dto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Every property name is written, the nullable ones included, in the same order options
        // lists them.
        writer.beginObject();
        writer.name("description");
        JsonAdapter stringAdapter = this.stringAdapter;
        stringAdapter.toJson(writer, dto.description);
        writer.name("attribute1");
        stringAdapter.toJson(writer, dto.attribute1);
        writer.name("attribute2");
        stringAdapter.toJson(writer, dto.attribute2);
        writer.name("attribute3");
        stringAdapter.toJson(writer, dto.attribute3);
        writer.name("attribute4");
        stringAdapter.toJson(writer, dto.attribute4);
        writer.name("attribute5");
        stringAdapter.toJson(writer, dto.attribute5);
        writer.name("billNumber");
        JsonAdapter nonNullStringAdapter = this.nonNullStringAdapter;
        nonNullStringAdapter.toJson(writer, dto.billNumber);
        writer.name("billAmount");
        Double billAmount = dto.billAmount;
        this.doubleAdapter.toJson(writer, billAmount);
        writer.name("payeeId");
        nonNullStringAdapter.toJson(writer, dto.payeeId);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // The first argument, 51, equals the length of the literal
        // "GeneratedJsonAdapter(PaymentWithoutCardResponseDto)".
        return ComposeHashHelpers.buildString(51, "GeneratedJsonAdapter(PaymentWithoutCardResponseDto)", "toString(...)");
    }
}
