/*
 * Converts RegionDto to and from JSON with Moshi. fromJson uses a mask to record which of the two
 * defaulted keys, value and administrativeCenter, were read, and checks the required id on its
 * own. If both defaulted keys are present it calls the plain constructor; otherwise it calls the
 * cached synthetic defaults constructor with the mask. toJson writes all three keys.
 */
package com.welvivio.data.remote.dto.energy_order.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegionDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegionDto>() {

    /**
     * The index order sets the mask bits: id is 0, value is 1 and administrativeCenter is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "value",
        "administrativeCenter"
    )

    private val idAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "value"
    )

    private val administrativeCenterAdapter: JsonAdapter<AdministrativeCenterDto?> =
        moshi.adapter(
            AdministrativeCenterDto::class.java,
            emptySet(),
            "administrativeCenter"
        )

    /**
     * Caches the reflected defaults constructor. It is volatile so other threads see it once it is
     * stored; a concurrent first call only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RegionDto>? = null

    override fun fromJson(reader: JsonReader): RegionDto? {
        var id: Int? = null
        var value: String? = null
        var administrativeCenter: AdministrativeCenterDto? = null

        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // id clears no mask bit because it has no default value. A null result is
                    // rejected here, while an absent key is rejected later by missingProperty.
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }
                1 -> {
                    value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "value__",
                        "value",
                        reader
                    )
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    // A JSON null is stored as returned and still clears bit 2, so the property
                    // ends up null and not defaulted.
                    administrativeCenter = administrativeCenterAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
            }
        }
        reader.endObject()

        // Both defaulted properties were present: no defaults are needed.
        return if (mask == -7) {
            RegionDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                value = value!!,
                administrativeCenter = administrativeCenter
            )
        } else {
            // Example: {"id":5,"value":"x"} leaves the mask at -3, not -7, so this path runs and
            // administrativeCenter takes its default of null.
            val localConstructor = constructorRef ?: RegionDto::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                AdministrativeCenterDto::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                value,
                administrativeCenter,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RegionDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // The three keys are always written, in options order, including administrativeCenter when
        // it holds its default.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("administrativeCenter")
        administrativeCenterAdapter.toJson(writer, value_.administrativeCenter)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RegionDto)"
    }
}
