/*
 * Converts the JSON object for an auto-payment's full details to and from AutoPaymentFullInfoDto
 * with Moshi. The constructor fetches one delegate adapter per value type from the given Moshi,
 * and both fromJson and toJson use them. fromJson reads keys in any order into nullable locals,
 * then checks the required ones before building the DTO. toJson writes all eleven keys back in a
 * fixed order. The class keeps no state between calls beyond those adapters and the name table.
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


public final class AutoPaymentFullInfoDtoJsonAdapter extends JsonAdapter {
    /**
     * selectName returns each key's position in this list, so the switch cases 0 to 10 in fromJson
     * depend on this order, and a key that is not listed yields -1. Reordering the names without
     * renumbering the cases would put values into the wrong locals.
     */
    public final JsonReader.Options fieldNames = JsonReader.Options.of("id", "accountId", "accountNumber", "name", "address", "applicationType", "state", "chargeType", "chargeDay", "card", "lastTransaction");
    public final JsonAdapter intAdapter;
    /**
     * stringAdapter and requiredStringAdapter are both plain String adapters from the same Moshi.
     * Only the null checks in fromJson decide whether a field may be null, not which of the two
     * adapters is used.
     */
    public final JsonAdapter stringAdapter;
    public final JsonAdapter requiredStringAdapter;
    public final JsonAdapter chargeTypeAdapter;
    public final JsonAdapter chargeDayAdapter;
    public final JsonAdapter cardAdapter;
    public final JsonAdapter lastTransactionAdapter;

    public AutoPaymentFullInfoDtoJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        Class intClass = int.class;
        EmptySet table;
        table = EmptySet.INSTANCE;
        // One int adapter is shared by id and accountId for both reading and writing.
        this.intAdapter = moshi.adapter(intClass, table, "id");

        table = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, table, "accountNumber");

        table = EmptySet.INSTANCE;
        this.requiredStringAdapter = moshi.adapter(String.class, table, "applicationType");

        table = EmptySet.INSTANCE;
        this.chargeTypeAdapter = moshi.adapter(ItemAutoPaymentChargeTypeDto.class, table, "chargeType");

        table = EmptySet.INSTANCE;
        this.chargeDayAdapter = moshi.adapter(ItemAutoPaymentChargeDayDto.class, table, "chargeDay");

        table = EmptySet.INSTANCE;
        this.cardAdapter = moshi.adapter(AutoPaymentCardDto.class, table, "card");

        table = EmptySet.INSTANCE;
        this.lastTransactionAdapter = moshi.adapter(AutoPaymentLastTransactionDto.class, table, "lastTransaction");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Every local starts as null, so after the loop a null means the key was never seen. The
        // two int fields are held as boxed Integer for that reason.
        Integer id = null;
        Integer accountId = null;
        String accountNumber = null;
        String name = null;
        String address = null;
        String applicationType = null;
        String state = null;
        ItemAutoPaymentChargeTypeDto itemAutoPaymentChargeTypeDto = null;
        ItemAutoPaymentChargeDayDto itemAutoPaymentChargeDayDto = null;
        AutoPaymentCardDto autoPaymentCardDto = null;
        AutoPaymentLastTransactionDto autoPaymentLastTransactionDto = null;
        // Keys may come in any order, and a repeated key overwrites the earlier value, so the last
        // one wins.
        while (reader.hasNext()) {
            switch (reader.selectName(this.fieldNames)) {
                case -1:
                    // Both the name and the value of an unknown key must be skipped so that the
                    // reader lands on the next key.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A required key present with a null value fails here with unexpectedNull. A
                    // key that is absent is caught only after the loop, with missingProperty.
                    id = (Integer) this.intAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    accountId = (Integer) this.intAdapter.fromJson(reader);
                    if (accountId == null) {
                        throw Util.unexpectedNull("accountId", "accountId", reader);
                    }
                    break;
                case 2:
                    // accountNumber, name and address have no null check: an explicit null and a
                    // missing key both leave them null.
                    accountNumber = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 3:
                    name = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 4:
                    address = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 5:
                    applicationType = (String) this.requiredStringAdapter.fromJson(reader);
                    if (applicationType == null) {
                        throw Util.unexpectedNull("applicationType", "applicationType", reader);
                    }
                    break;
                case 6:
                    state = (String) this.requiredStringAdapter.fromJson(reader);
                    if (state == null) {
                        throw Util.unexpectedNull("state", "state", reader);
                    }
                    break;
                case 7:
                    itemAutoPaymentChargeTypeDto = (ItemAutoPaymentChargeTypeDto) this.chargeTypeAdapter.fromJson(reader);
                    if (itemAutoPaymentChargeTypeDto == null) {
                        throw Util.unexpectedNull("chargeType", "chargeType", reader);
                    }
                    break;
                case 8:
                    itemAutoPaymentChargeDayDto = (ItemAutoPaymentChargeDayDto) this.chargeDayAdapter.fromJson(reader);
                    if (itemAutoPaymentChargeDayDto == null) {
                        throw Util.unexpectedNull("chargeDay", "chargeDay", reader);
                    }
                    break;
                case 9:
                    // card and lastTransaction are optional and are passed to the constructor as
                    // null when absent.
                    autoPaymentCardDto = (AutoPaymentCardDto) this.cardAdapter.fromJson(reader);
                    break;
                case 10:
                    autoPaymentLastTransactionDto = (AutoPaymentLastTransactionDto) this.lastTransactionAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // The required fields are checked in a fixed order, and only the first missing one is
        // reported. For example, {"id":1,"state":"A"} fails naming accountId, even though
        // applicationType and others are also missing.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        int intValue = id.intValue();
        if (accountId == null) {
            throw Util.missingProperty("accountId", "accountId", reader);
        }
        int accountIdValue = accountId.intValue();
        if (applicationType == null) {
            throw Util.missingProperty("applicationType", "applicationType", reader);
        }
        if (state == null) {
            throw Util.missingProperty("state", "state", reader);
        }
        if (itemAutoPaymentChargeTypeDto == null) {
            throw Util.missingProperty("chargeType", "chargeType", reader);
        }
        // chargeDay is checked last and inline: when present the DTO is built, otherwise the
        // missingProperty below is thrown.
        if (itemAutoPaymentChargeDayDto != null) {
            return new AutoPaymentFullInfoDto(intValue, accountIdValue, accountNumber, name, address, applicationType, state, itemAutoPaymentChargeTypeDto, itemAutoPaymentChargeDayDto, autoPaymentCardDto, autoPaymentLastTransactionDto);
        }
        throw Util.missingProperty("chargeDay", "chargeDay", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        AutoPaymentFullInfoDto autoPaymentFullInfoDto = (AutoPaymentFullInfoDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null DTO is rejected instead of being written as JSON null. Callers that need null
        // must wrap this adapter with nullSafe().
        if (autoPaymentFullInfoDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // All eleven keys are written in fieldNames order, including the optional ones. Their null
        // values are handed to the delegate adapters unchanged.
        writer.beginObject();
        writer.name("id");
        this.intAdapter.toJson(writer, Integer.valueOf(autoPaymentFullInfoDto.id));
        writer.name("accountId");
        this.intAdapter.toJson(writer, Integer.valueOf(autoPaymentFullInfoDto.accountId));
        writer.name("accountNumber");
        this.stringAdapter.toJson(writer, autoPaymentFullInfoDto.accountNumber);
        writer.name("name");
        this.stringAdapter.toJson(writer, autoPaymentFullInfoDto.name);
        writer.name("address");
        this.stringAdapter.toJson(writer, autoPaymentFullInfoDto.address);
        writer.name("applicationType");
        this.requiredStringAdapter.toJson(writer, autoPaymentFullInfoDto.applicationType);
        writer.name("state");
        this.requiredStringAdapter.toJson(writer, autoPaymentFullInfoDto.state);
        writer.name("chargeType");
        this.chargeTypeAdapter.toJson(writer, autoPaymentFullInfoDto.chargeType);
        writer.name("chargeDay");
        this.chargeDayAdapter.toJson(writer, autoPaymentFullInfoDto.chargeDay);
        writer.name("card");
        this.cardAdapter.toJson(writer, autoPaymentFullInfoDto.card);
        writer.name("lastTransaction");
        this.lastTransactionAdapter.toJson(writer, autoPaymentFullInfoDto.lastTransaction);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // Gives a fixed label that names the adapter and its DTO, for debugging output.
        return ComposeHashHelpers.buildString(44, "GeneratedJsonAdapter(AutoPaymentFullInfoDto)", "toString(...)");
    }
}
