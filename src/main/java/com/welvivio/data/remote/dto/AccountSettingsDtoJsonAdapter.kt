/*
 * Reads and writes an account's settings as one JSON object of five fields. The nested loyalty
 * object is handed to whatever adapter Moshi gives for AccountLoyaltySettingsDto, and one string
 * adapter serves all three text fields. Values read are held in locals and checked only once the
 * object closes, so field order in the JSON does not matter.
 */
package com.welvivio.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for AccountSettingsDto. id, accountName, accountNumber and customerType are
 * required; absent or null loyaltyPrograms stay null, which is also their default.
 */
class AccountSettingsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountSettingsDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "accountName", "accountNumber", "customerType", "loyaltyPrograms")

    /**
     * The adapter is requested for the primitive int type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * This single adapter handles accountName, accountNumber and customerType alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accountName")

    private val nullableLoyaltySettingsAdapter: JsonAdapter<AccountLoyaltySettingsDto?> =
        moshi.adapter(AccountLoyaltySettingsDto::class.java, emptySet(), "loyaltyPrograms")

    override fun fromJson(reader: JsonReader): AccountSettingsDto {
        // Each local starts as null, so the final checks can tell a field never seen from one that
        // was read.
        var id: Int? = null
        var accountName: String? = null
        var accountNumber: String? = null
        var customerType: String? = null
        var loyaltyPrograms: AccountLoyaltySettingsDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // When a key appears twice, the later value overwrites the earlier one.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> accountName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountName", "accountName", reader)
                2 -> accountNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountNumber", "accountNumber", reader)
                3 -> customerType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerType", "customerType", reader)
                // A null or absent nested object is allowed and leaves loyaltyPrograms null.
                4 -> loyaltyPrograms = nullableLoyaltySettingsAdapter.fromJson(reader)
                -1 -> {
                    // Names outside the options table give -1 and are skipped together with their
                    // values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required fields are checked in the order id, accountName, accountNumber,
        // customerType, and the first missing one throws; an object lacking both accountNumber and
        // customerType reports accountNumber.
        return AccountSettingsDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            accountName = accountName ?: throw Util.missingProperty("accountName", "accountName", reader),
            accountNumber = accountNumber ?: throw Util.missingProperty("accountNumber", "accountNumber", reader),
            customerType = customerType ?: throw Util.missingProperty("customerType", "customerType", reader),
            loyaltyPrograms = loyaltyPrograms,
        )
    }

    override fun toJson(writer: JsonWriter, value: AccountSettingsDto?) {
        // A null DTO is refused here rather than written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // Fields are written in the same fixed order as the options table.
        intAdapter.toJson(writer, value.id)
        writer.name("accountName")
        stringAdapter.toJson(writer, value.accountName)
        writer.name("accountNumber")
        stringAdapter.toJson(writer, value.accountNumber)
        writer.name("customerType")
        stringAdapter.toJson(writer, value.customerType)
        writer.name("loyaltyPrograms")
        nullableLoyaltySettingsAdapter.toJson(writer, value.loyaltyPrograms)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AccountSettingsDto)"
}
