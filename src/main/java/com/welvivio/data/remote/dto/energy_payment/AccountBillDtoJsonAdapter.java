/*
 * Parses and writes AccountBillDto as a JSON object with eight keys. The constructor builds the
 * name table and one delegate adapter per value type. fromJson loops over the object's keys and
 * stores each value in a boxed or reference local. After the object closes, it checks the required
 * fields in declaration order before calling the constructor. toJson emits the eight keys in fixed
 * order through the same delegates.
 */
package com.welvivio.data.remote.dto.energy_payment;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;


public final class AccountBillDtoJsonAdapter extends JsonAdapter {

    /**
     * The index order of these names equals the case labels 0 to 7 in fromJson.
     */
    public final JsonReader.Options options;
    public final JsonAdapter intAdapter;
    /**
     * Used for the five required string fields.
     */
    public final JsonAdapter stringAdapter;
    /**
     * Used only for address, whose null is accepted.
     */
    public final JsonAdapter nullableStringAdapter;
    /**
     * Adapter for primitive double; fromJson reads its result as a boxed Double.
     */
    public final JsonAdapter doubleAdapter;
    public final JsonAdapter listAdapter;

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // The locals for id and totalAmount are boxed so that null marks a key that was not
        // present.
        Integer id = null;
        String accountName = null;
        String accountNumber = null;
        String applicationType = null;
        String address = null;
        Double totalAmount = null;
        String customerType = null;
        List invoices = null;
        // Repeated keys are read again and overwrite the earlier value.
        while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch (index) {
                case 0:
                    id = (Integer)intAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    accountName = (String)stringAdapter.fromJson(reader);
                    if (accountName == null) {
                        throw Util.unexpectedNull("accountName", "accountName", reader);
                    }
                    break;
                case 2:
                    accountNumber = (String)stringAdapter.fromJson(reader);
                    if (accountNumber == null) {
                        throw Util.unexpectedNull("accountNumber", "accountNumber", reader);
                    }
                    break;
                case 3:
                    applicationType = (String)stringAdapter.fromJson(reader);
                    if (applicationType == null) {
                        throw Util.unexpectedNull("applicationType", "applicationType", reader);
                    }
                    break;
                // address alone has no null check, so {"address":null} and a missing address both
                // end as a null field.
                case 4:
                    address = (String)nullableStringAdapter.fromJson(reader);
                    break;
                case 5:
                    totalAmount = (Double)doubleAdapter.fromJson(reader);
                    if (totalAmount == null) {
                        throw Util.unexpectedNull("totalAmount", "totalAmount", reader);
                    }
                    break;
                case 6:
                    customerType = (String)stringAdapter.fromJson(reader);
                    if (customerType == null) {
                        throw Util.unexpectedNull("customerType", "customerType", reader);
                    }
                    break;
                case 7:
                    // The list adapter hands each element to the PaymentHistoryInvoiceDto adapter;
                    // an empty array yields an empty list and passes the null check.
                    invoices = (List) listAdapter.fromJson(reader);
                    if (invoices == null) {
                        throw Util.unexpectedNull("invoices", "invoices", reader);
                    }
                    break;
                case -1:
                    // Keys outside the table, and their nested values, are discarded.
                    reader.skipName();
                    reader.skipValue();
            }
        }

        reader.endObject();
        // The nested checks report only the first absent required field in declaration order, and
        // address is not checked because it may be absent. For example, JSON holding only id and
        // totalAmount fails on accountName.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else {
            // Unboxed only after the null check, which is what keeps this line from throwing a
            // NullPointerException.
            int idValue = id.intValue();
            if (accountName == null) {
                throw Util.missingProperty("accountName", "accountName", reader);
            } else if (accountNumber == null) {
                throw Util.missingProperty("accountNumber", "accountNumber", reader);
            } else if (applicationType == null) {
                throw Util.missingProperty("applicationType", "applicationType", reader);
            } else if (totalAmount == null) {
                throw Util.missingProperty("totalAmount", "totalAmount", reader);
            } else {
                // Same pattern: the double is unboxed once the value is known to be present.
                double totalAmountValue = totalAmount.doubleValue();
                if (customerType == null) {
                    throw Util.missingProperty("customerType", "customerType", reader);
                } else if (invoices == null) {
                    throw Util.missingProperty("invoices", "invoices", reader);
                } else {
                    return new AccountBillDto(idValue, accountName, accountNumber, applicationType, address, totalAmountValue, customerType, invoices);
                }
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        AccountBillDto dto = (AccountBillDto)value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null DTO throws rather than being written as JSON null.
        if (dto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("id");
            intAdapter.toJson(writer, dto.id);
            writer.name("accountName");
            stringAdapter.toJson(writer, dto.accountName);
            writer.name("accountNumber");
            stringAdapter.toJson(writer, dto.accountNumber);
            writer.name("applicationType");
            stringAdapter.toJson(writer, dto.applicationType);
            writer.name("address");
            nullableStringAdapter.toJson(writer, dto.address);
            writer.name("totalAmount");
            // The double is boxed to pass through the generic adapter.
            doubleAdapter.toJson(writer, dto.totalAmount);
            writer.name("customerType");
            stringAdapter.toJson(writer, dto.customerType);
            writer.name("invoices");
            listAdapter.toJson(writer, dto.invoices);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(AccountBillDto)";
    }


    public AccountBillDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Options.of prepares these names once, so selectName can match each key against them
        // directly.
        this.options = JsonReader.Options.of("id", "accountName", "accountNumber", "applicationType", "address", "totalAmount", "customerType", "invoices");
        intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        // stringAdapter and nullableStringAdapter are both requested for String.class; they differ
        // only in the field name passed and in how fromJson treats their null results.
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "accountName");
        nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "address");
        doubleAdapter = moshi.adapter(Double.TYPE, EmptySet.INSTANCE, "totalAmount");
        listAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, PaymentHistoryInvoiceDto.class),
                EmptySet.INSTANCE,
                "invoices");
    }
}
