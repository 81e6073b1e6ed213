/*
 * Maps a JSON object to and from UserAccountSettingsDto, using two String adapters, a boolean
 * adapter and a double adapter from Moshi. fromJson loops until the object has no more names,
 * storing each matched member and skipping unknown ones. When it reaches the end, it validates and
 * builds the DTO from inside the loop. Five members are required and must not be null:
 * customerType, applicationType, addedToCabinet, bonusBalance and status. The other four strings
 * may be absent or null, and toJson writes all nine members in constructor order.
 */
package com.welvivio.data.remote.dto;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import unnamed.ComposeHashHelpers;


public final class UserAccountSettingsDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter doubleAdapter;
    /**
     * selectName returns 0 to 8 in this array order, which picks the switch case in fromJson; the
     * same order is the DTO constructor's.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"accountNumber", "customerType", "applicationType", "address", "accountName", "nonCurrentConnectedPhoneNumber", "addedToCabinet", "bonusBalance", "status"});
    public final JsonAdapter nullableStringAdapter;
    public final JsonAdapter stringAdapter;

    public UserAccountSettingsDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet emptySet = EmptySet.INSTANCE;
        // stringAdapter serves the members that may stay null and nullableStringAdapter serves
        // those whose null result is rejected; both are requested for String.class with no
        // qualifiers.
        this.stringAdapter = moshi.adapter(String.class, emptySet, "accountNumber");
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "customerType");
        // Boolean.TYPE and Double.TYPE request the primitive adapters, whose results arrive boxed.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "addedToCabinet");
        this.doubleAdapter = moshi.adapter(Double.TYPE, emptySet, "bonusBalance");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String accountNumber = null;
        String customerType = null;
        String applicationType = null;
        String address = null;
        String accountName = null;
        String nonCurrentConnectedPhoneNumber = null;
        // The boxed locals let null stand for a member not yet read, which stays distinct from
        // false or 0.0.
        Boolean addedToCabinet = null;
        Double bonusBalance = null;
        String status = null;
        while (true) {
            // customerType is copied into currentCustomerType at the start of each pass. Case 1
            // stores the freshly read value, and every other path writes the copy back, so
            // customerType always carries the latest value forward.
            String currentCustomerType = customerType;
            if (!reader.hasNext()) {
                // Running out of names is the only exit apart from exceptions; endObject runs
                // before validation, so a missing member is reported only after the whole object
                // has been consumed.
                reader.endObject();
                // The required members are checked in the order customerType, applicationType,
                // addedToCabinet, bonusBalance, status; for {"status":"x"}, the first failure
                // reported is customerType.
                if (currentCustomerType == null) {
                    throw Util.missingProperty("customerType", "customerType", reader);
                } else if (applicationType == null) {
                    throw Util.missingProperty("applicationType", "applicationType", reader);
                } else if (addedToCabinet == null) {
                    throw Util.missingProperty("addedToCabinet", "addedToCabinet", reader);
                } else {
                    boolean booleanValue = addedToCabinet.booleanValue();
                    if (bonusBalance == null) {
                        throw Util.missingProperty("bonusBalance", "bonusBalance", reader);
                    }
                    double doubleValue = bonusBalance.doubleValue();
                    if (status != null) {
                        // accountNumber, address, accountName and nonCurrentConnectedPhoneNumber
                        // reach the constructor as null when they are absent.
                        return new UserAccountSettingsDto(accountNumber, currentCustomerType, applicationType, address, accountName, nonCurrentConnectedPhoneNumber, booleanValue, doubleValue, status);
                    }
                    throw Util.missingProperty("status", "status", reader);
                }
            } else {
                switch (reader.selectName(this.options)) {
                    case -1:
                        // Unknown names, such as "extra", are skipped together with their value.
                        customerType = currentCustomerType;
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        // An optional string stores a JSON null without error, and a repeated name
                        // overwrites the earlier value.
                        accountNumber = (String) this.stringAdapter.fromJson(reader);
                        customerType = currentCustomerType;
                        continue;
                    case 1:
                        // customerType takes the newly read value and the case continues past the
                        // write-back, because the copy taken at the start of the pass is now
                        // stale.
                        customerType = (String) this.nullableStringAdapter.fromJson(reader);
                        if (customerType == null) {
                            throw Util.unexpectedNull("customerType", "customerType", reader);
                        }
                        continue;
                    case 2:
                        applicationType = (String) this.nullableStringAdapter.fromJson(reader);
                        if (applicationType == null) {
                            throw Util.unexpectedNull("applicationType", "applicationType", reader);
                        }
                        break;
                    case 3:
                        address = (String) this.stringAdapter.fromJson(reader);
                        break;
                    case 4:
                        accountName = (String) this.stringAdapter.fromJson(reader);
                        break;
                    case 5:
                        nonCurrentConnectedPhoneNumber = (String) this.stringAdapter.fromJson(reader);
                        break;
                    case 6:
                        addedToCabinet = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (addedToCabinet == null) {
                            throw Util.unexpectedNull("addedToCabinet", "addedToCabinet", reader);
                        }
                        break;
                    case 7:
                        bonusBalance = (Double) this.doubleAdapter.fromJson(reader);
                        if (bonusBalance == null) {
                            throw Util.unexpectedNull("bonusBalance", "bonusBalance", reader);
                        }
                        break;
                    case 8:
                        status = (String) this.nullableStringAdapter.fromJson(reader);
                        if (status == null) {
                            throw Util.unexpectedNull("status", "status", reader);
                        }
                        break;
                }
                // Writing back the snapshot for cases 2 to 8 leaves customerType unchanged.
                customerType = currentCustomerType;
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        UserAccountSettingsDto userAccountSettingsDto = (UserAccountSettingsDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null DTO is rejected instead of being written as JSON null.
        if (userAccountSettingsDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("accountNumber");
        this.stringAdapter.toJson(writer, userAccountSettingsDto.accountNumber);
        writer.name("customerType");
        this.nullableStringAdapter.toJson(writer, userAccountSettingsDto.customerType);
        writer.name("applicationType");
        this.nullableStringAdapter.toJson(writer, userAccountSettingsDto.applicationType);
        writer.name("address");
        this.stringAdapter.toJson(writer, userAccountSettingsDto.address);
        writer.name("accountName");
        this.stringAdapter.toJson(writer, userAccountSettingsDto.accountName);
        writer.name("nonCurrentConnectedPhoneNumber");
        this.stringAdapter.toJson(writer, userAccountSettingsDto.nonCurrentConnectedPhoneNumber);
        writer.name("addedToCabinet");
        // The primitives are boxed so they can pass through the object-typed toJson of the boolean
        // and double adapters.
        this.booleanAdapter.toJson(writer, Boolean.valueOf(userAccountSettingsDto.addedToCabinet));
        writer.name("bonusBalance");
        this.doubleAdapter.toJson(writer, Double.valueOf(userAccountSettingsDto.bonusBalance));
        writer.name("status");
        this.nullableStringAdapter.toJson(writer, userAccountSettingsDto.status);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 44 is the length of the fixed label string passed alongside it.
        return ComposeHashHelpers.buildString(44, "GeneratedJsonAdapter(UserAccountSettingsDto)", "toString(...)");
    }
}
