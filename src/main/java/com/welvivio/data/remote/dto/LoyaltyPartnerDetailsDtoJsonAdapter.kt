/*
 * Converts LoyaltyPartnerDetailsDto to and from JSON with Moshi, handing each field to a child
 * adapter built once in the constructor. Reading matches each name in the object against a fixed
 * option table, keeps the last value of a repeated key and skips unknown keys. Writing always
 * emits both keys, info first.
 */
package com.welvivio.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LoyaltyPartnerDetailsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoyaltyPartnerDetailsDto>() {
    /**
     * Option indexes 0 and 1 match the branches in fromJson; reordering these names breaks that
     * mapping.
     */
    private val options = JsonReader.Options.of("info", "items")
    private val infoAdapter = moshi.adapter<LoyaltyPartnerOfferInfoDto?>(LoyaltyPartnerOfferInfoDto::class.java, emptySet(), "info")
    private val itemsAdapter = moshi.adapter<List<LoyaltyPartnerOfferDto>>(Types.newParameterizedType(List::class.java, LoyaltyPartnerOfferDto::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): LoyaltyPartnerDetailsDto {
        var info: LoyaltyPartnerOfferInfoDto? = null
        var items: List<LoyaltyPartnerOfferDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> info = infoAdapter.fromJson(reader)

                // An explicit JSON null for items fails with a JsonDataException, unlike a missing
                // key.
                1 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, leaving the reader after this object for the
        // caller.
        reader.endObject()
        return LoyaltyPartnerDetailsDto(
            info = info,
            // Absent "items" falls back to the default empty list
            items = items ?: emptyList(),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: LoyaltyPartnerDetailsDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("info")
        infoAdapter.toJson(writer, value_.info)
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoyaltyPartnerDetailsDto)"
}
