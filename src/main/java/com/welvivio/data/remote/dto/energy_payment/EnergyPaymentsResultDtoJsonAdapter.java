/*
 * Moshi adapter for EnergyPaymentsResultDto that maps the JSON keys status, invoices and receipt.
 * status and invoices are required and non-null, while receipt may be null or absent. Invoice
 * elements are decoded by the adapter Moshi resolves for EnergyPaymentResultInvoiceDto. fromJson
 * collects the three values in any key order and validates them after the object closes. It then
 * passes them to the constructor, which takes receipt before invoices.
 */
package com.welvivio.data.remote.dto.energy_payment;

import com.squareup.moshi.Types;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class EnergyPaymentsResultDtoJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options = JsonReader.Options.of("status", "invoices", "receipt");
    /**
     * statusAdapter and receiptAdapter are both String adapters, kept as separate fields, one for
     * each property.
     */
    public final JsonAdapter statusAdapter;
    public final JsonAdapter invoicesAdapter;
    public final JsonAdapter receiptAdapter;

    public EnergyPaymentsResultDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.statusAdapter = moshi.adapter(String.class, emptySet, "status");
        this.invoicesAdapter = moshi.adapter(Types.newParameterizedType(List.class, EnergyPaymentResultInvoiceDto.class), emptySet, "invoices");
        this.receiptAdapter = moshi.adapter(String.class, emptySet, "receipt");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        List list = null;
        String str2 = null;
        while (reader.hasNext()) {
            int s0 = reader.selectName(this.options);
            // Index 0 is status, 1 is invoices and 2 is receipt, from the order of the options; -1
            // goes to the skip branch.
            if (s0 != -1) {
                if (s0 != 0) {
                    if (s0 != 1) {
                        if (s0 == 2) {
                            // There is no null check, so "receipt": null gives a null receipt,
                            // just as an absent key does.
                            str2 = (String) this.receiptAdapter.fromJson(reader);
                        }
                    } else {
                        list = (List) this.invoicesAdapter.fromJson(reader);
                        // A null invoices array is rejected at once; an empty array passes and
                        // gives an empty list.
                        if (list == null) {
                            throw Util.unexpectedNull("invoices", "invoices", reader);
                        }
                    }
                } else {
                    str = (String) this.statusAdapter.fromJson(reader);
                    if (str == null) {
                        throw Util.unexpectedNull("status", "status", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // status is validated before invoices, so the first absent field in that order is the one
        // reported.
        if (str == null) {
            throw Util.missingProperty("status", "status", reader);
        } else if (list != null) {
            // The arguments are passed as status, receipt, invoices, matching the constructor
            // rather than the order of the JSON keys.
            return new EnergyPaymentsResultDto(str, str2, list);
        } else {
            throw Util.missingProperty("invoices", "invoices", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        EnergyPaymentsResultDto energyPaymentsResultDto = (EnergyPaymentsResultDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (energyPaymentsResultDto != null) {
            writer.beginObject();
            writer.name("status");
            this.statusAdapter.toJson(writer, energyPaymentsResultDto.status);
            writer.name("invoices");
            this.invoicesAdapter.toJson(writer, energyPaymentsResultDto.invoices);
            writer.name("receipt");
            // A null receipt is handed to the String adapter as it is.
            this.receiptAdapter.toJson(writer, energyPaymentsResultDto.receipt);
            writer.endObject();
            return;
        }
        // A null DTO throws; callers that need null output wrap the adapter with nullSafe().
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public final String toString() {
        return ComposeHashHelpers.buildString(45, "GeneratedJsonAdapter(EnergyPaymentsResultDto)", "toString(...)");
    }
}
