/*
 * Reads and writes UpdateNameRequestDto as a single-key JSON object through Moshi. fromJson starts
 * from the same default as the constructor, so a missing displayName key leaves that default,
 * while an explicit null throws. Other keys are skipped. toJson always writes displayName.
 */
package com.welvivio.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateNameRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateNameRequestDto>() {
    /**
     * Index 0 from selectName maps to displayName; any unlisted name returns -1.
     */
    private val options = JsonReader.Options.of("displayName")
    private val displayNameAdapter = moshi.adapter<String>(String::class.java, emptySet(), "displayName")

    override fun fromJson(reader: JsonReader): UpdateNameRequestDto {
        var displayName: String = ""

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> displayName = displayNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName", "displayName", reader)
                -1 -> {
                    // Both the name and its value must be skipped to keep the reader aligned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateNameRequestDto(
            displayName = displayName,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UpdateNameRequestDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayName")
        displayNameAdapter.toJson(writer, value_.displayName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateNameRequestDto)"
}
