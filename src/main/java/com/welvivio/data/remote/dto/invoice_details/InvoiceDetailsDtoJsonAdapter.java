/*
 * Converts between JSON objects and InvoiceDetailsDto using Moshi. The constructor builds an
 * options table of the nineteen JSON keys and fetches one delegate adapter per kind of value, and
 * each delegate is shared by every field of that kind. fromJson streams the object once and stores
 * each recognised value in a local, rejecting explicit nulls for required fields. After closing
 * the object it checks that every required field was seen, and only then calls the constructor.
 * toJson writes all nineteen keys in a fixed order through the same delegates. Both directions
 * rely on the options order matching the switch cases.
 */
package com.welvivio.data.remote.dto.invoice_details;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.Types;

import java.util.List;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;


public final class InvoiceDetailsDtoJsonAdapter extends JsonAdapter<InvoiceDetailsDto> {
    /**
     * Nullable Integer delegate, used only for consumption.
     */
    public final JsonAdapter<Integer> consumptionAdapter;
    /**
     * String delegate used only for date and paidDate, the string fields left nullable.
     */
    public final JsonAdapter<String> dateAdapter;
    /**
     * Primitive int delegate shared by id and accountId.
     */
    public final JsonAdapter<Integer> idAdapter;
    /**
     * Shared by isOverdue and canBePaid.
     */
    public final JsonAdapter<Boolean> isOverdueAdapter;
    /**
     * String delegate shared by the required number, applicationType, type, dueDate and createdOn.
     */
    public final JsonAdapter<String> numberAdapter;
    /**
     * List delegate for paymentDetails, built from a parameterized type in the constructor.
     */
    public final JsonAdapter<List<PaymentDetailsDto>> paymentDetailsAdapter;
    /**
     * Primitive double delegate shared by sum, tax, paid and totalToPay.
     */
    public final JsonAdapter<Double> sumAdapter;
    /**
     * Boxed Double delegate shared by the nullable tariff and total.
     */
    public final JsonAdapter<Double> tariffAdapter;

    /**
     * Key table in which position i is the value selectName returns for that key, matching case i
     * in fromJson.
     */
    public final JsonReader.Options options;

    public InvoiceDetailsDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // This order fixes the switch indices. For example, "sum" is at position 12, so it lands
        // in case 12; inserting a key would shift every later case.
        this.options = JsonReader.Options.of("id", "number", "accountId", "applicationType", "type", "date", "paidDate", "dueDate", "createdOn", "isOverdue", "consumption", "tariff", "sum", "tax", "total", "paid", "totalToPay", "paymentDetails", "canBePaid");
        // Integer.TYPE is int.class, so this requests Moshi's primitive int adapter; EmptySet
        // means no qualifier annotations apply.
        this.idAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        this.numberAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "number");
        this.dateAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "date");
        this.isOverdueAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isOverdue");
        this.consumptionAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "consumption");
        this.tariffAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "tariff");
        this.sumAdapter = moshi.adapter(Double.TYPE, EmptySet.INSTANCE, "sum");
        // Types.newParameterizedType builds List<PaymentDetailsDto>, so Moshi returns a list
        // adapter whose elements go through the adapter it finds for PaymentDetailsDto.
        this.paymentDetailsAdapter = moshi.adapter(Types.newParameterizedType(List.class, PaymentDetailsDto.class), EmptySet.INSTANCE, "paymentDetails");
    }

    @Override
    public InvoiceDetailsDto fromJson(JsonReader jsonReader) throws IOException {
        // Primitive ints start at 0, which is also a legal value, so hasId and hasAccountId below
        // record whether the key was actually read.
        int id = 0;
        String number = null;
        int accountId = 0;
        String applicationType = null;
        String type = null;
        String date = null;
        String paidDate = null;
        String dueDate = null;
        String createdOn = null;
        Integer consumption = null;
        Double tariff = null;
        Double total = null;
        List<PaymentDetailsDto> paymentDetails = null;

        // Required booleans and doubles are held boxed so that null can mean "not yet seen" until
        // they are unboxed after the loop.
        Boolean isOverdue = null;
        Double sum = null;
        Double tax = null;
        Double paid = null;
        Double totalToPay = null;
        Boolean canBePaid = null;

        boolean hasId = false;
        boolean hasAccountId = false;

        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Each key is matched to its options index. A repeated key overwrites the earlier
            // value, so the last occurrence wins.
            switch (jsonReader.selectName(this.options)) {
                case -1:
                    // Unknown keys are skipped together with their whole value, including nested
                    // objects or arrays.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    Integer idInt = this.idAdapter.fromJson(jsonReader);
                    // Checked before unboxing, because assigning a null Integer to the int would
                    // throw NullPointerException instead of the descriptive unexpectedNull error.
                    if (idInt == null) {
                        throw Util.unexpectedNull("id", "id", jsonReader);
                    }
                    id = idInt;
                    hasId = true;
                    break;
                case 1:
                    number = this.numberAdapter.fromJson(jsonReader);
                    // Required fields reject an explicit JSON null here; an absent key is caught
                    // separately after the loop as missingProperty.
                    if (number == null) {
                        throw Util.unexpectedNull("number", "number", jsonReader);
                    }
                    break;
                case 2:
                    Integer accountIdInt = this.idAdapter.fromJson(jsonReader);
                    if (accountIdInt == null) {
                        throw Util.unexpectedNull("accountId", "accountId", jsonReader);
                    }
                    accountId = accountIdInt;
                    hasAccountId = true;
                    break;
                case 3:
                    applicationType = this.numberAdapter.fromJson(jsonReader);
                    if (applicationType == null) {
                        throw Util.unexpectedNull("applicationType", "applicationType", jsonReader);
                    }
                    break;
                case 4:
                    type = this.numberAdapter.fromJson(jsonReader);
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", jsonReader);
                    }
                    break;
                case 5:
                    // date has no null check, so an explicit null and an absent key both leave it
                    // null.
                    date = this.dateAdapter.fromJson(jsonReader);
                    break;
                case 6:
                    paidDate = this.dateAdapter.fromJson(jsonReader);
                    break;
                case 7:
                    dueDate = this.numberAdapter.fromJson(jsonReader);
                    if (dueDate == null) {
                        throw Util.unexpectedNull("dueDate", "dueDate", jsonReader);
                    }
                    break;
                case 8:
                    createdOn = this.numberAdapter.fromJson(jsonReader);
                    if (createdOn == null) {
                        throw Util.unexpectedNull("createdOn", "createdOn", jsonReader);
                    }
                    break;
                case 9:
                    isOverdue = this.isOverdueAdapter.fromJson(jsonReader);
                    if (isOverdue == null) {
                        throw Util.unexpectedNull("isOverdue", "isOverdue", jsonReader);
                    }
                    break;
                case 10:
                    // consumption, tariff and total are optional in the same way.
                    consumption = this.consumptionAdapter.fromJson(jsonReader);
                    break;
                case 11:
                    tariff = this.tariffAdapter.fromJson(jsonReader);
                    break;
                case 12:
                    sum = this.sumAdapter.fromJson(jsonReader);
                    if (sum == null) {
                        throw Util.unexpectedNull("sum", "sum", jsonReader);
                    }
                    break;
                case 13:
                    tax = this.sumAdapter.fromJson(jsonReader);
                    if (tax == null) {
                        throw Util.unexpectedNull("tax", "tax", jsonReader);
                    }
                    break;
                case 14:
                    total = this.tariffAdapter.fromJson(jsonReader);
                    break;
                case 15:
                    paid = this.sumAdapter.fromJson(jsonReader);
                    if (paid == null) {
                        throw Util.unexpectedNull("paid", "paid", jsonReader);
                    }
                    break;
                case 16:
                    totalToPay = this.sumAdapter.fromJson(jsonReader);
                    if (totalToPay == null) {
                        throw Util.unexpectedNull("totalToPay", "totalToPay", jsonReader);
                    }
                    break;
                case 17:
                    // A null list is rejected, while an empty array gives an empty list.
                    paymentDetails = this.paymentDetailsAdapter.fromJson(jsonReader);
                    if (paymentDetails == null) {
                        throw Util.unexpectedNull("paymentDetails", "paymentDetails", jsonReader);
                    }
                    break;
                case 18:
                    canBePaid = this.isOverdueAdapter.fromJson(jsonReader);
                    if (canBePaid == null) {
                        throw Util.unexpectedNull("canBePaid", "canBePaid", jsonReader);
                    }
                    break;
            }
        }
        jsonReader.endObject();

        // Validation block
        if (!hasId) throw Util.missingProperty("id", "id", jsonReader);
        // Checks run in key order, so when several fields are missing the error names the first
        // one in that order, for example id before number.
        final var id_ = id;
        if (number == null) throw Util.missingProperty("number", "number", jsonReader);
        // accountId relies on its flag for the same reason as id, since 0 may be a real value.
        if (!hasAccountId) throw Util.missingProperty("accountId", "accountId", jsonReader);
        final var accountId_ = accountId;
        if (applicationType == null) throw Util.missingProperty("applicationType", "applicationType", jsonReader);
        if (type == null) throw Util.missingProperty("type", "type", jsonReader);
        if (dueDate == null) throw Util.missingProperty("dueDate", "dueDate", jsonReader);
        if (createdOn == null) throw Util.missingProperty("createdOn", "createdOn", jsonReader);
        if (isOverdue == null) throw Util.missingProperty("isOverdue", "isOverdue", jsonReader);
        final var isOverdue_ = isOverdue;
        if (sum == null) throw Util.missingProperty("sum", "sum", jsonReader);
        final var sum_ = sum;
        if (tax == null) throw Util.missingProperty("tax", "tax", jsonReader);
        final var tax_ = tax;
        if (paid == null) throw Util.missingProperty("paid", "paid", jsonReader);
        final var paid_ = paid;
        if (totalToPay == null) throw Util.missingProperty("totalToPay", "totalToPay", jsonReader);
        final var totalToPay_ = totalToPay;
        if (paymentDetails == null) throw Util.missingProperty("paymentDetails", "paymentDetails", jsonReader);
        if (canBePaid == null) throw Util.missingProperty("canBePaid", "canBePaid", jsonReader);
        final var canBePaid_ = canBePaid;

        // The boxed copies unbox at this call, which works only because each was null-checked
        // above. date, paidDate, consumption, tariff and total pass through as null when absent.
        return new InvoiceDetailsDto(id_, number, accountId_, applicationType, type, date, paidDate, dueDate, createdOn, isOverdue_, consumption, tariff, sum_, tax_, total, paid_, totalToPay_, paymentDetails, canBePaid_);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, InvoiceDetailsDto invoiceDetailsDto) throws IOException {
        InvoiceDetailsDto dto = invoiceDetailsDto;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null DTO is refused; callers that need null output must wrap this adapter with
        // nullSafe().
        if (dto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        // Primitive fields are boxed so they can pass through the shared delegates.
        this.idAdapter.toJson(jsonWriter, Integer.valueOf(dto.id));
        jsonWriter.name("number");
        this.numberAdapter.toJson(jsonWriter, dto.number);
        jsonWriter.name("accountId");
        this.idAdapter.toJson(jsonWriter, Integer.valueOf(dto.accountId));
        jsonWriter.name("applicationType");
        this.numberAdapter.toJson(jsonWriter, dto.applicationType);
        jsonWriter.name("type");
        this.numberAdapter.toJson(jsonWriter, dto.type);
        jsonWriter.name("date");
        // Keys are written in the same order as the options table, so the output can be read back
        // by fromJson.
        this.dateAdapter.toJson(jsonWriter, dto.date);
        jsonWriter.name("paidDate");
        this.dateAdapter.toJson(jsonWriter, dto.paidDate);
        jsonWriter.name("dueDate");
        this.numberAdapter.toJson(jsonWriter, dto.dueDate);
        jsonWriter.name("createdOn");
        this.numberAdapter.toJson(jsonWriter, dto.createdOn);
        jsonWriter.name("isOverdue");
        this.isOverdueAdapter.toJson(jsonWriter, Boolean.valueOf(dto.isOverdue));
        jsonWriter.name("consumption");
        this.consumptionAdapter.toJson(jsonWriter, dto.consumption);
        jsonWriter.name("tariff");
        this.tariffAdapter.toJson(jsonWriter, dto.tariff);
        jsonWriter.name("sum");
        this.sumAdapter.toJson(jsonWriter, Double.valueOf(dto.sum));
        jsonWriter.name("tax");
        this.sumAdapter.toJson(jsonWriter, Double.valueOf(dto.tax));
        jsonWriter.name("total");
        this.tariffAdapter.toJson(jsonWriter, dto.total);
        jsonWriter.name("paid");
        this.sumAdapter.toJson(jsonWriter, Double.valueOf(dto.paid));
        jsonWriter.name("totalToPay");
        this.sumAdapter.toJson(jsonWriter, Double.valueOf(dto.totalToPay));
        jsonWriter.name("paymentDetails");
        this.paymentDetailsAdapter.toJson(jsonWriter, dto.paymentDetails);
        jsonWriter.name("canBePaid");
        this.isOverdueAdapter.toJson(jsonWriter, Boolean.valueOf(dto.canBePaid));
        jsonWriter.endObject();
    }

    /**
     * Names the target type for debugging output.
     */
    public String toString() {
        return "GeneratedJsonAdapter(" + "InvoiceDetailsDto" + ')';
    }
}
