/*
 * Converts JSON objects to and from AccountByPhoneNumberDto for Moshi. fromJson walks the object
 * key by key and matches each name against options, whose index order drives the switch. Unknown
 * keys are skipped, and id, entityType, customerType and applicationType are required: each is
 * rejected on an explicit null or when absent. The other four fields stay null if missing. toJson
 * writes all eight keys in one fixed order with the same child adapters, which the constructor
 * resolves once from the Moshi instance and reuses on every call.
 */
package com.welvivio.data.remote.dto.energy_contract;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

import java.io.IOException;

import kotlin.collections.EmptySet;


public final class AccountByPhoneNumberDtoJsonAdapter
        extends JsonAdapter {

    /**
     * selectName returns the position of the matched name in this list, so reordering it requires
     * renumbering the switch cases in fromJson.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<Integer> intAdapter;

    public final JsonAdapter<String> stringAdapter;

    /**
     * This has the same String type as stringAdapter; whether null is allowed is decided in
     * fromJson, not by which adapter is used.
     */
    public final JsonAdapter<String> nullableStringAdapter;

    public final JsonAdapter<Double> nullableDoubleAdapter;

    public AccountByPhoneNumberDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("id", "entityType", "customerType", "name", "applicationType", "accountNumber", "address", "debt");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "entityType");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.nullableDoubleAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "debt");
    }


    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Each local starts null to mean its key has not been seen; id is boxed so that an absent
        // id can be told apart from 0.
        Integer id = null;
        String entityType = null;
        String customerType = null;
        String name = null;
        String applicationType = null;
        String accountNumber = null;
        String address = null;
        Double debt = null;


        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // -1 means the name is not in options; skipping the name and then its value leaves
                // the reader at the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    id = (Integer) this.intAdapter.fromJson(reader);
                    // A key present with a JSON null fails here with unexpectedNull before the
                    // object ends, while an absent key is reported later by missingProperty.
                    if (id == null)
                        throw Util.unexpectedNull("id", "id", reader);
                    continue;
                case 1:
                    entityType = (String) this.stringAdapter.fromJson(reader);
                    if (entityType == null)
                        throw Util.unexpectedNull("entityType", "entityType", reader);
                    continue;
                case 2:
                    customerType = (String) this.stringAdapter.fromJson(reader);
                    if (customerType == null)
                        throw Util.unexpectedNull("customerType", "customerType", reader);
                    continue;
                case 3:
                    // name has no null check, so both null and absence leave it null.
                    name = (String) this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 4:
                    applicationType = (String) this.stringAdapter.fromJson(reader);
                    if (applicationType == null)
                        throw Util.unexpectedNull("applicationType", "applicationType", reader);
                    continue;
                case 5:
                    accountNumber = (String) this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 6:
                    address = (String) this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 7:
                    debt = (Double) this.nullableDoubleAdapter.fromJson(reader);
                    continue;
                // selectName only returns -1 or 0 to 7 for these eight names, so this branch is
                // not reached.
                default:
                    continue;
            }
        }
        // The required checks run after the closing brace, so key order in the JSON does not
        // matter. For example, {"entityType":"a","customerType":"b","applicationType":"c"} is read
        // fully and then fails on the missing id.
        reader.endObject();
        if(id == null)
            throw Util.missingProperty("id", "id", reader);
        int unboxedId = (int) id;

        if(entityType == null)
            throw Util.missingProperty("entityType", "entityType", reader);

        if(customerType == null)
            throw Util.missingProperty("customerType", "customerType", reader);

        if(applicationType == null)
            throw Util.missingProperty("applicationType", "applicationType", reader);

        return new AccountByPhoneNumberDto
                (unboxedId, entityType, customerType, name, applicationType, accountNumber, address, debt);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        AccountByPhoneNumberDto dto = (AccountByPhoneNumberDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The cast above lets null through, so this check is what rejects a null value.
        if (dto == null)
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();

        writer.name("id");
        this.intAdapter.toJson(writer, dto.id);

        writer.name("entityType");
        this.stringAdapter.toJson(writer, dto.entityType);

        writer.name("customerType");
        this.stringAdapter.toJson(writer, dto.customerType);

        writer.name("name");
        // A null name is passed to the writer as a JSON null value instead of being skipped by
        // this method.
        this.nullableStringAdapter.toJson(writer, dto.name);

        writer.name("applicationType");
        this.stringAdapter.toJson(writer, dto.applicationType);

        writer.name("accountNumber");
        this.nullableStringAdapter.toJson(writer, dto.accountNumber);

        writer.name("address");
        this.nullableStringAdapter.toJson(writer, dto.address);

        writer.name("debt");
        this.nullableDoubleAdapter.toJson(writer, dto.debt);

        writer.endObject();
    }

    @Override
    public String toString() {
        return ComposeHashHelpers.buildString(45, "GeneratedJsonAdapter(AccountByPhoneNumberDto)", "toString(...)");
    }
}
