/*
 * Reads and writes AccountAutoPaymentItemDto as a JSON object with Moshi. fromJson matches keys by
 * index against a fixed name list, skips unknown keys and stores each value in a local. After the
 * object ends, it requires id and customerType before calling the constructor; the other three
 * strings may be null or absent. toJson writes all five keys in a fixed order.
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


public final class AccountAutoPaymentItemDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter intAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;
    /**
     * Requested exactly like stringAdapter; the name only marks customerType as the field whose
     * null is rejected by the checks in fromJson.
     */
    public final JsonAdapter nonNullStringAdapter;

    public AccountAutoPaymentItemDtoJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Case numbers in fromJson are indexes into this list, so reordering it changes which
        // field each value lands in.
        this.options = JsonReader.Options.of("id", "accountName", "accountNumber", "address", "customerType");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "id");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "accountName");
        this.nonNullStringAdapter = moshi.adapter(String.class, emptySet, "customerType");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        JsonReader jsonReader;
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed so that null can mean the id key was never read.
        Integer num = null;
        String accountName = null;
        String accountNumber = null;
        String address = null;
        String customerType = null;
        while (reader.hasNext()) {
            int selected = reader.selectName(this.options);
            JsonAdapter jsonAdapter = this.stringAdapter;
            switch (selected) {
                // Unknown key: the name and value are both skipped, and the loop moves to the next
                // key.
                case -1:
                    jsonReader = reader;
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    jsonReader = reader;
                    num = (Integer) this.intAdapter.fromJson(jsonReader);
                    // An explicit JSON null for id is rejected here; an absent key is caught after
                    // the loop instead.
                    if (num == null) {
                        throw Util.unexpectedNull("id", "id", jsonReader);
                    }
                    break;
                case 1:
                    jsonReader = reader;
                    // Null is kept as-is, so an explicit null and a missing key both leave
                    // accountName null; accountNumber and address behave the same way.
                    accountName = (String) jsonAdapter.fromJson(jsonReader);
                    break;
                case 2:
                    accountNumber = (String) jsonAdapter.fromJson(reader);
                    jsonReader = reader;
                    break;
                case 3:
                    address = (String) jsonAdapter.fromJson(reader);
                    jsonReader = reader;
                    break;
                case 4:
                    jsonReader = reader;
                    customerType = (String) this.nonNullStringAdapter.fromJson(jsonReader);
                    if (customerType == null) {
                        throw Util.unexpectedNull("customerType", "customerType", jsonReader);
                    }
                    break;
                default:
                    jsonReader = reader;
                    break;
            }
            reader = jsonReader;
        }
        jsonReader = reader;
        jsonReader.endObject();
        // These checks run only after endObject, so the whole object has been consumed before a
        // missing id or customerType is reported.
        if (num == null) {
            throw Util.missingProperty("id", "id", jsonReader);
        }
        int idValue = num.intValue();
        if (customerType == null) {
            throw Util.missingProperty("customerType", "customerType", jsonReader);
        }
        // Argument order follows the constructor, with accountName before id.
        return new AccountAutoPaymentItemDto(accountName, idValue, accountNumber, address, customerType);
    }

    /**
     * A null dto is refused with NullPointerException; the three nullable strings are handed to
     * stringAdapter even when they are null.
     */
    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        AccountAutoPaymentItemDto accountAutoPaymentItemDto = (AccountAutoPaymentItemDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (accountAutoPaymentItemDto != null) {
            writer.beginObject();
            writer.name("id");
            this.intAdapter.toJson(writer, Integer.valueOf(accountAutoPaymentItemDto.id));
            writer.name("accountName");
            this.stringAdapter.toJson(writer, accountAutoPaymentItemDto.accountName);
            writer.name("accountNumber");
            this.stringAdapter.toJson(writer, accountAutoPaymentItemDto.accountNumber);
            writer.name("address");
            this.stringAdapter.toJson(writer, accountAutoPaymentItemDto.address);
            writer.name("customerType");
            this.nonNullStringAdapter.toJson(writer, accountAutoPaymentItemDto.customerType);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.buildString(47, "GeneratedJsonAdapter(AccountAutoPaymentItemDto)", "toString(...)");
    }
}
