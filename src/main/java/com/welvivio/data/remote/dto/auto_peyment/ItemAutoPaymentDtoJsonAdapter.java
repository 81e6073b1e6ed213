/*
 * Converts ItemAutoPaymentDto to and from a JSON object with eight keys. The constructor gets one
 * adapter per kind of value from Moshi, including adapters for the nested charge-type and
 * charge-day objects, so their parsing rules also apply here. fromJson gathers each key into a
 * nullable local and skips unknown keys. After endObject it checks the six required values in a
 * fixed order and then calls the constructor. A JSON null on a required key fails as soon as it is
 * read, while an absent required key fails only after the object closes. toJson writes all eight
 * keys in the same order as the options table.
 */
package com.welvivio.data.remote.dto.auto_peyment;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class ItemAutoPaymentDtoJsonAdapter extends JsonAdapter {
    /**
     * This adapter is shared by id and accountId, which are both primitive ints.
     */
    public final JsonAdapter intAdapter;
    public final JsonReader.Options options;
    /**
     * This adapter is shared by name and address, the two String keys that accept null.
     */
    public final JsonAdapter stringAdapter;
    /**
     * state has its own adapter even though it is also a String, and its null is rejected in
     * fromJson rather than by this adapter.
     */
    public final JsonAdapter stateAdapter;
    public final JsonAdapter chargeTypeAdapter;
    public final JsonAdapter chargeDayAdapter;
    public final JsonAdapter hasErrorAdapter;

    public ItemAutoPaymentDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order here fixes the case numbers in fromJson: id 0, accountId 1, name 2, address 3,
        // state 4, chargeType 5, chargeDay 6, hasError 7. Reordering the names means renumbering
        // the cases.
        this.options = JsonReader.Options.of("id", "accountId", "name", "address", "state", "chargeType", "chargeDay", "hasError");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "id");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "name");
        this.stateAdapter = moshi.adapter(String.class, emptySet, "state");
        this.chargeTypeAdapter = moshi.adapter(ItemAutoPaymentChargeTypeDto.class, emptySet, "chargeType");
        this.chargeDayAdapter = moshi.adapter(ItemAutoPaymentChargeDayDto.class, emptySet, "chargeDay");
        this.hasErrorAdapter = moshi.adapter(Boolean.TYPE, emptySet, "hasError");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Every local starts null, so after the loop a null means the key never appeared, or, for
        // name and address only, that it was JSON null.
        Boolean hasError = null;
        Integer id = null;
        Integer accountId = null;
        String name = null;
        String address = null;
        String state = null;
        ItemAutoPaymentChargeTypeDto chargeType = null;
        ItemAutoPaymentChargeDayDto chargeDay = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // For an unknown key, skipName followed by skipValue discards the pair,
                    // including any nested object or array value.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated key is parsed again and replaces the earlier value.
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
                    // name has no null check, so it may be missing or JSON null and then stays
                    // null.
                    name = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 3:
                    address = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 4:
                    state = (String) this.stateAdapter.fromJson(reader);
                    if (state == null) {
                        throw Util.unexpectedNull("state", "state", reader);
                    }
                    break;
                case 5:
                    // Parsing is delegated to the adapter Moshi supplies for the nested type. Any
                    // failure on its own required keys propagates out of this call.
                    chargeType = (ItemAutoPaymentChargeTypeDto) this.chargeTypeAdapter.fromJson(reader);
                    if (chargeType == null) {
                        throw Util.unexpectedNull("chargeType", "chargeType", reader);
                    }
                    break;
                case 6:
                    chargeDay = (ItemAutoPaymentChargeDayDto) this.chargeDayAdapter.fromJson(reader);
                    if (chargeDay == null) {
                        throw Util.unexpectedNull("chargeDay", "chargeDay", reader);
                    }
                    break;
                case 7:
                    hasError = (Boolean) this.hasErrorAdapter.fromJson(reader);
                    if (hasError == null) {
                        throw Util.unexpectedNull("hasError", "hasError", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Required keys are checked in this order, so JSON missing both id and state reports id.
        // name and address are never checked.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (accountId == null) {
            throw Util.missingProperty("accountId", "accountId", reader);
        }
        if (state == null) {
            throw Util.missingProperty("state", "state", reader);
        }
        if (chargeType == null) {
            throw Util.missingProperty("chargeType", "chargeType", reader);
        }
        if (chargeDay == null) {
            throw Util.missingProperty("chargeDay", "chargeDay", reader);
        }
        if (hasError == null) {
            throw Util.missingProperty("hasError", "hasError", reader);
        }
        // The unboxing of id, accountId and hasError relies on the checks above having already
        // rejected null.
        return new ItemAutoPaymentDto(id.intValue(), accountId.intValue(), name, address, state, chargeType, chargeDay, hasError.booleanValue());
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        ItemAutoPaymentDto pref = (ItemAutoPaymentDto) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null dto throws. Writing a nullable value needs the nullSafe() wrapper named in the
        // message.
        if (pref == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        // Primitive fields are boxed so they can pass through the Integer and Boolean adapters.
        this.intAdapter.toJson(jsonWriter, Integer.valueOf(pref.id));
        jsonWriter.name("accountId");
        this.intAdapter.toJson(jsonWriter, Integer.valueOf(pref.accountId));
        jsonWriter.name("name");
        this.stringAdapter.toJson(jsonWriter, pref.name);
        jsonWriter.name("address");
        this.stringAdapter.toJson(jsonWriter, pref.address);
        jsonWriter.name("state");
        this.stateAdapter.toJson(jsonWriter, pref.state);
        jsonWriter.name("chargeType");
        // The nested dtos are written by their own adapters as nested JSON objects.
        this.chargeTypeAdapter.toJson(jsonWriter, pref.chargeType);
        jsonWriter.name("chargeDay");
        this.chargeDayAdapter.toJson(jsonWriter, pref.chargeDay);
        jsonWriter.name("hasError");
        this.hasErrorAdapter.toJson(jsonWriter, Boolean.valueOf(pref.hasError));
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(40, "GeneratedJsonAdapter(ItemAutoPaymentDto)", "toString(...)");
    }
}
