/*
 * Reads and writes the loyalty settings as one JSON object, matching field names through a fixed
 * options table whose positions are the indices the read loop switches on. Both value adapters
 * come from the Moshi instance once, at construction. Reading keeps each value in a local variable
 * and builds the object only after the closing brace, so a missing status is found only at the
 * end.
 */
package com.welvivio.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for AccountLoyaltySettingsDto. status is required; an absent or null phone number
 * stays null, which is also its default.
 */
class AccountLoyaltySettingsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountLoyaltySettingsDto>() {
    /**
     * Index 0 is "status" and index 1 is the phone number; this order must match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "nonCurrentConnectedPhoneNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nonCurrentConnectedPhoneNumber")

    override fun fromJson(reader: JsonReader): AccountLoyaltySettingsDto {
        var status: String? = null
        var nonCurrentConnectedPhoneNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for status fails here at once, and a repeated key keeps
                // its last value.
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> nonCurrentConnectedPhoneNumber = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown name gives -1; skipping both its name and value keeps the reader
                    // in step, so {"status":"A","extra":1} still yields status "A".
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AccountLoyaltySettingsDto(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            nonCurrentConnectedPhoneNumber = nonCurrentConnectedPhoneNumber,
        )
    }

    override fun toJson(writer: JsonWriter, value: AccountLoyaltySettingsDto?) {
        if (value == null) {
            // A null DTO is refused here rather than written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("nonCurrentConnectedPhoneNumber")
        nullableStringAdapter.toJson(writer, value.nonCurrentConnectedPhoneNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AccountLoyaltySettingsDto)"
}
