/*
 * Converts PaymentHistoryItemDetailsDto to and from a JSON object with eight keys. The constructor
 * gets six nested adapters from Moshi, sharing one String adapter among the three required text
 * fields. fromJson dispatches each key by its index and checks for explicit nulls on the required
 * fields only. After the object closes it checks for missing keys and builds the DTO. toJson
 * writes all eight keys in the same fixed order, whether or not the optional values are null.
 */
package com.welvivio.data.remote.dto.energy_payment;

import com.squareup.moshi.Types;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class PaymentHistoryItemDetailsDtoJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter accountBillsAdapter;
    public final JsonAdapter commissionAdapter;
    public final JsonAdapter isAutoPaymentAdapter;
    public final JsonAdapter receiptAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter totalAmountAdapter;

    public PaymentHistoryItemDetailsDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Indices 0 to 7 follow this order and are the switch cases in fromJson, so the key list
        // and the switch must change together.
        this.options = JsonReader.Options.of("id", "state", "commission", "totalAmount", "createdOn", "receipt", "accountBills", "isAutoPayment");
        EmptySet emptySet = EmptySet.INSTANCE;
        // Shared by id, state and createdOn, which are all required Strings.
        this.stringAdapter = moshi.adapter(String.class, emptySet, "id");
        // Boxed Double.class because commission may be null, whereas totalAmount below uses the
        // primitive type because it is required.
        this.commissionAdapter = moshi.adapter(Double.class, emptySet, "commission");
        this.totalAmountAdapter = moshi.adapter(Double.TYPE, emptySet, "totalAmount");
        // A second String adapter, kept apart because receipt is optional and takes no null check.
        this.receiptAdapter = moshi.adapter(String.class, emptySet, "receipt");
        // The element type is carried as List<AccountBillDto>, so the list adapter can decode each
        // element as an AccountBillDto.
        this.accountBillsAdapter = moshi.adapter(Types.newParameterizedType(List.class, AccountBillDto.class), emptySet, "accountBills");
        this.isAutoPaymentAdapter = moshi.adapter(Boolean.class, emptySet, "isAutoPayment");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Every local starts null. For required fields, null after the loop means the key was
        // absent. For optional fields, the null is simply passed on.
        Double totalAmount = null;
        String id = null;
        String state = null;
        Double commission = null;
        String createdOn = null;
        String receipt = null;
        List accountBills = null;
        Boolean isAutoPayment = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // Fetched on every key, but only the id, state and createdOn cases use it.
            JsonAdapter jsonAdapter = this.stringAdapter;
            switch (selectName) {
                case -1:
                    // Index -1 means an unknown key; its name and value are both consumed so that
                    // the next hasNext sees the following key.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = (String) jsonAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    state = (String) jsonAdapter.fromJson(reader);
                    if (state == null) {
                        throw Util.unexpectedNull("state", "state", reader);
                    }
                    break;
                case 2:
                    // No null check: a JSON null or a missing key both leave commission null.
                    commission = (Double) this.commissionAdapter.fromJson(reader);
                    break;
                case 3:
                    totalAmount = (Double) this.totalAmountAdapter.fromJson(reader);
                    if (totalAmount == null) {
                        throw Util.unexpectedNull("totalAmount", "totalAmount", reader);
                    }
                    break;
                case 4:
                    createdOn = (String) jsonAdapter.fromJson(reader);
                    if (createdOn == null) {
                        throw Util.unexpectedNull("createdOn", "createdOn", reader);
                    }
                    break;
                case 5:
                    // Optional like commission: null is accepted and passed to the constructor.
                    receipt = (String) this.receiptAdapter.fromJson(reader);
                    break;
                case 6:
                    accountBills = (List) this.accountBillsAdapter.fromJson(reader);
                    if (accountBills == null) {
                        throw Util.unexpectedNull("accountBills", "accountBills", reader);
                    }
                    break;
                case 7:
                    isAutoPayment = (Boolean) this.isAutoPaymentAdapter.fromJson(reader);
                    // Optional; null is allowed.
                    break;
            }
        }
        reader.endObject();
        // Required keys are checked in the order id, state, totalAmount, createdOn, accountBills,
        // and the first missing one aborts parsing.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (state == null) {
            throw Util.missingProperty("state", "state", reader);
        }
        if (totalAmount == null) {
            throw Util.missingProperty("totalAmount", "totalAmount", reader);
        }
        double doubleValue = totalAmount.doubleValue();
        if (createdOn == null) {
            throw Util.missingProperty("createdOn", "createdOn", reader);
        }
        if (accountBills != null) {
            // For example,
            // {"id":"p1","state":"done","totalAmount":30.0,"createdOn":"t","accountBills":[]}
            // gives a DTO with commission, receipt and isAutoPayment all null and an empty bill
            // list.
            return new PaymentHistoryItemDetailsDto(id, state, commission, doubleValue, createdOn, receipt, accountBills, isAutoPayment);
        }
        throw Util.missingProperty("accountBills", "accountBills", reader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        PaymentHistoryItemDetailsDto paymentHistoryItemDetailsDto = (PaymentHistoryItemDetailsDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected; nullable use needs the wrapped adapter named in the message.
        if (paymentHistoryItemDetailsDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        JsonAdapter jsonAdapter = this.stringAdapter;
        jsonAdapter.toJson(writer, paymentHistoryItemDetailsDto.id);
        writer.name("state");
        jsonAdapter.toJson(writer, paymentHistoryItemDetailsDto.state);
        writer.name("commission");
        // A null commission is handed to its adapter as is, not left out, so the key is always
        // written.
        this.commissionAdapter.toJson(writer, paymentHistoryItemDetailsDto.commission);
        writer.name("totalAmount");
        this.totalAmountAdapter.toJson(writer, Double.valueOf(paymentHistoryItemDetailsDto.totalAmount));
        writer.name("createdOn");
        jsonAdapter.toJson(writer, paymentHistoryItemDetailsDto.createdOn);
        writer.name("receipt");
        this.receiptAdapter.toJson(writer, paymentHistoryItemDetailsDto.receipt);
        writer.name("accountBills");
        this.accountBillsAdapter.toJson(writer, paymentHistoryItemDetailsDto.accountBills);
        writer.name("isAutoPayment");
        this.isAutoPaymentAdapter.toJson(writer, paymentHistoryItemDetailsDto.isAutoPayment);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // Returns a fixed label naming the target type, built by the shared helper.
        return ComposeHashHelpers.buildString(50, "GeneratedJsonAdapter(PaymentHistoryItemDetailsDto)", "toString(...)");
    }
}
