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
 * Moshi adapter that maps AutoPaymentFullInfoDto to and from a JSON object with the eleven keys
 * listed in fieldNames.
 */
public final class AutoPaymentFullInfoDtoJsonAdapter extends JsonAdapter {
    /**
     * Each name's position here is its case index in fromJson, so id is 0 and lastTransaction is
     * 10. Reordering this list without reordering the switch would put values into the wrong
     * fields.
     */
    public final StateHolder fieldNames = StateHolder.ofStrings("id", "accountId", "accountNumber", "name", "address", "applicationType", "state", "chargeType", "chargeDay", "card", "lastTransaction");
    public final JsonAdapter intAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter requiredStringAdapter;
    public final JsonAdapter chargeTypeAdapter;
    public final JsonAdapter chargeDayAdapter;
    public final JsonAdapter cardAdapter;
    public final JsonAdapter lastTransactionAdapter;

    public AutoPaymentFullInfoDtoJsonAdapter(Moshi moshi) {
        super();
        y0_2.s(moshi, "moshi");

        Class intClass = int.class;
        EmptySet table;
        table = EmptySet.INSTANCE;
        // This one int adapter reads and writes both id and accountId.
        this.intAdapter = moshi.adapter(intClass, table, "id");

        table = EmptySet.INSTANCE;
        // stringAdapter and requiredStringAdapter are requested with the same type and an empty
        // qualifier set. Whether null is accepted is decided by the checks in fromJson, not by
        // which adapter is used.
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

    /**
     * The required keys are id, accountId, applicationType, state, chargeType and chargeDay. An
     * explicit null on a required key throws unexpectedNull at once, and an absent one throws
     * missingProperty after the loop. The keys accountNumber, name, address, card and
     * lastTransaction may be absent or null and reach the constructor as null.
     */
    @Override
    public final Object fromJson(JsonReader reader) {
        y0_2.s(reader, "reader");
        reader.d();
        // Locals start as null so that a key never seen can be told apart from a parsed value.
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
        while (reader.x()) {
            // If a key appears twice, the later value overwrites the earlier one.
            switch (reader.s0(this.fieldNames)) {
                case -1:
                    reader.t0();
                    reader.u0();
                    break;
                case 0:
                    id = (Integer) this.intAdapter.fromJson(reader);
                    if (id == null) {
                        throw AvailableYearsFlowCollector.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    accountId = (Integer) this.intAdapter.fromJson(reader);
                    if (accountId == null) {
                        throw AvailableYearsFlowCollector.unexpectedNull("accountId", "accountId", reader);
                    }
                    break;
                case 2:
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
                        throw AvailableYearsFlowCollector.unexpectedNull("applicationType", "applicationType", reader);
                    }
                    break;
                case 6:
                    state = (String) this.requiredStringAdapter.fromJson(reader);
                    if (state == null) {
                        throw AvailableYearsFlowCollector.unexpectedNull("state", "state", reader);
                    }
                    break;
                case 7:
                    itemAutoPaymentChargeTypeDto = (ItemAutoPaymentChargeTypeDto) this.chargeTypeAdapter.fromJson(reader);
                    if (itemAutoPaymentChargeTypeDto == null) {
                        throw AvailableYearsFlowCollector.unexpectedNull("chargeType", "chargeType", reader);
                    }
                    break;
                case 8:
                    itemAutoPaymentChargeDayDto = (ItemAutoPaymentChargeDayDto) this.chargeDayAdapter.fromJson(reader);
                    if (itemAutoPaymentChargeDayDto == null) {
                        throw AvailableYearsFlowCollector.unexpectedNull("chargeDay", "chargeDay", reader);
                    }
                    break;
                case 9:
                    autoPaymentCardDto = (AutoPaymentCardDto) this.cardAdapter.fromJson(reader);
                    break;
                case 10:
                    autoPaymentLastTransactionDto = (AutoPaymentLastTransactionDto) this.lastTransactionAdapter.fromJson(reader);
                    break;
            }
        }
        reader.o();
        // These checks run in a fixed order, so when several required keys are absent the error
        // names only the first. With both id and state missing, it reports id.
        if (id == null) {
            throw AvailableYearsFlowCollector.missingProperty("id", "id", reader);
        }
        int intValue = id.intValue();
        if (accountId == null) {
            throw AvailableYearsFlowCollector.missingProperty("accountId", "accountId", reader);
        }
        int accountIdValue = accountId.intValue();
        if (applicationType == null) {
            throw AvailableYearsFlowCollector.missingProperty("applicationType", "applicationType", reader);
        }
        if (state == null) {
            throw AvailableYearsFlowCollector.missingProperty("state", "state", reader);
        }
        if (itemAutoPaymentChargeTypeDto == null) {
            throw AvailableYearsFlowCollector.missingProperty("chargeType", "chargeType", reader);
        }
        // chargeDay is checked last, and the object is built only when it is present.
        if (itemAutoPaymentChargeDayDto != null) {
            return new AutoPaymentFullInfoDto(intValue, accountIdValue, accountNumber, name, address, applicationType, state, itemAutoPaymentChargeTypeDto, itemAutoPaymentChargeDayDto, autoPaymentCardDto, autoPaymentLastTransactionDto);
        }
        throw AvailableYearsFlowCollector.missingProperty("chargeDay", "chargeDay", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        AutoPaymentFullInfoDto autoPaymentFullInfoDto = (AutoPaymentFullInfoDto) value;
        y0_2.s(writer, "writer");
        // A null value throws instead of being written as JSON null.
        if (autoPaymentFullInfoDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        writer.t("id");
        this.intAdapter.toJson(writer, Integer.valueOf(autoPaymentFullInfoDto.id));
        writer.t("accountId");
        this.intAdapter.toJson(writer, Integer.valueOf(autoPaymentFullInfoDto.accountId));
        writer.t("accountNumber");
        this.stringAdapter.toJson(writer, autoPaymentFullInfoDto.accountNumber);
        writer.t("name");
        this.stringAdapter.toJson(writer, autoPaymentFullInfoDto.name);
        writer.t("address");
        this.stringAdapter.toJson(writer, autoPaymentFullInfoDto.address);
        writer.t("applicationType");
        this.requiredStringAdapter.toJson(writer, autoPaymentFullInfoDto.applicationType);
        writer.t("state");
        this.requiredStringAdapter.toJson(writer, autoPaymentFullInfoDto.state);
        writer.t("chargeType");
        this.chargeTypeAdapter.toJson(writer, autoPaymentFullInfoDto.chargeType);
        writer.t("chargeDay");
        this.chargeDayAdapter.toJson(writer, autoPaymentFullInfoDto.chargeDay);
        writer.t("card");
        this.cardAdapter.toJson(writer, autoPaymentFullInfoDto.card);
        writer.t("lastTransaction");
        this.lastTransactionAdapter.toJson(writer, autoPaymentFullInfoDto.lastTransaction);
        writer.g();
    }

    @Override
    public final String toString() {
        // The literal is 44 characters long, the same as the number passed with it.
        return c0_2.h(44, "GeneratedJsonAdapter(AutoPaymentFullInfoDto)", "toString(...)");
    }
}
