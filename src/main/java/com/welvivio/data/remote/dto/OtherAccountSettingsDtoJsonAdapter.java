/*
 * Converts JSON objects to OtherAccountSettingsDto values and back using Moshi, with two String
 * adapters obtained from the Moshi instance at construction, the second serving both customerType
 * and applicationType. fromJson walks the object's names, matches each against the prebuilt
 * options table by position, and collects the three values into locals. It checks the required
 * ones only after the object is closed. toJson writes the three names in a fixed order.
 * customerType and applicationType must be present and non-null, while accountNumber may be absent
 * or null.
 */
package com.welvivio.data.remote.dto;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import unnamed.ComposeHashHelpers;

import kotlin.collections.EmptySet;


public final class OtherAccountSettingsDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> accountNumberAdapter;
    public final JsonAdapter<String> customerTypeAdapter;
    public final JsonReader.Options options;

    public OtherAccountSettingsDtoJsonAdapter(Moshi moshi) {
        super();
        // Indexes 0, 1 and 2 follow the order of these names, and the switch in fromJson depends
        // on it, so reordering the array without the cases would send values to the wrong fields.
        this.options = JsonReader.Options.of(new String[]{"accountNumber", "customerType", "applicationType"});
        this.accountNumberAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "accountNumber");
        this.customerTypeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "customerType");
    }

    @Override  // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String customerType = null;
        String applicationType = null;
        String accountNumber = null;
        while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            // A name outside the table yields -1, so the name and its whole value are skipped and
            // unknown keys do not fail parsing.
            if(index == -1) {
                reader.skipName();
                reader.skipValue();
            }
            else {
                switch(index) {
                    case 0: {
                        // There is no null check, so an explicit null and a missing key both leave
                        // accountNumber null; for example
                        // {"customerType":"a","applicationType":"b"} builds a DTO with a null
                        // account number.
                        accountNumber = (String)this.accountNumberAdapter.fromJson(reader);
                        break;
                    }
                    case 1: {
                        customerType = (String)this.customerTypeAdapter.fromJson(reader);
                        if(customerType == null) {
                            throw Util.unexpectedNull("customerType", "customerType", reader);
                        }
                        break;
                    }
                    case 2: {
                        // If a key repeats, the last value read wins, because each case simply
                        // overwrites its local.
                        applicationType = (String)this.customerTypeAdapter.fromJson(reader);
                        if(applicationType == null) {
                            throw Util.unexpectedNull("applicationType", "applicationType", reader);
                        }
                    }
                }
            }
        }
        reader.endObject();
        // Presence is checked after endObject so that every key, in any order, has been seen; a
        // key that was present with null already failed inside the loop, so reaching this throw
        // means the key was absent.
        if(customerType == null) {
            throw Util.missingProperty("customerType", "customerType", reader);
        }
        if(applicationType == null) {
            throw Util.missingProperty("applicationType", "applicationType", reader);
        }
        return new OtherAccountSettingsDto(accountNumber, customerType, applicationType);
    }

    @Override  // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws IOException {
        OtherAccountSettingsDto dto = (OtherAccountSettingsDto)value;
        if(dto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("accountNumber");
        this.accountNumberAdapter.toJson(writer, dto.accountNumber);
        writer.name("customerType");
        this.customerTypeAdapter.toJson(writer, dto.customerType);
        writer.name("applicationType");
        this.customerTypeAdapter.toJson(writer, dto.applicationType);
        writer.endObject();
    }

    @Override
    public String toString() {
        // The 45 equals the character count of the label passed next.
        return ComposeHashHelpers.buildString(45, "GeneratedJsonAdapter(OtherAccountSettingsDto)", "toString(...)");
    }
}
