/*
 * Moshi JSON adapter for RegionEntity. Reading consumes the three known keys and skips any others.
 * A bitmask records which keys appeared: when all three appear, the primary constructor is called;
 * otherwise the Kotlin default-argument constructor fills in the missing ones. Writing always
 * emits all three names in a fixed order. The three delegate adapters are resolved once from the
 * given Moshi, and each is tied to one property: accumulator to id, intAdapter to value,
 * stringAdapter to administrativeCenter.
 */
package com.welvivio.data.local.database.energy_order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class RegionEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegionEntity>() {
    /**
     * The default-argument constructor is looked up lazily and cached here. Concurrent first reads
     * may each do the lookup, but they all store the same declared constructor.
     */
    @Volatile
    var constructorRef: Constructor<RegionEntity>? = null

    val options = JsonReader.Options.of("id", "value", "administrativeCenter")
    val accumulator: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    val intAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")

    val stringAdapter: JsonAdapter<AdministrativeCenterEntity?> =
        moshi.adapter(
            AdministrativeCenterEntity::class.java,
            emptySet(),
            "administrativeCenter",
        )

    override fun toString(): String = "GeneratedJsonAdapter(RegionEntity)"

    override fun fromJson(reader: JsonReader): RegionEntity {
        // Starts as -1, with every bit set. Reading a key clears its bit: bit 0 for id, bit 1 for
        // value, bit 2 for administrativeCenter.
        var result = -1
        var id: Int? = 0
        var value: String? = null
        var administrativeCenter: AdministrativeCenterEntity? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = accumulator.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                    }
                    // A null id throws right away instead of falling back to the constructor
                    // default.
                    result = result and 0xfffffffe.toInt()
                }

                1 -> {
                    value = intAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull(
                            "value__",
                            "value",
                            reader,
                        )
                    }
                    result = result and 0xfffffffd.toInt()
                }

                2 -> {
                    administrativeCenter = stringAdapter.fromJson(reader)
                    result = result and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // When all three keys are present, the mask is -1 with bits 0 to 2 cleared, which is
        // 0xfffffff8. A missing key keeps its bit set: with no administrativeCenter, the result is
        // 0xfffffffc.
        if (result == 0xfffffff8.toInt()) {
            // Every property was read, and id and value were checked for null above
            return RegionEntity(
                id = id!!,
                value = value!!,
                administrativeCenter = administrativeCenter,
            )
        }
        // Kotlin's synthetic default-argument constructor takes the normal parameters, then an Int
        // mask and a marker. A set bit in the mask tells it to use the declared default for that
        // parameter.
        val constructorRef =
            this@RegionEntityJsonAdapter.constructorRef
                ?: RegionEntity::class.java
                    .getDeclaredConstructor(
                        Int::class.java,
                        String::class.java,
                        AdministrativeCenterEntity::class.java,
                        Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this@RegionEntityJsonAdapter.constructorRef = it }
        // The placeholder values for unread keys (id 0, null value or null administrativeCenter)
        // are passed along, but the set bits in result make the constructor replace them with
        // defaults. The last argument fills the marker slot.
        return constructorRef.newInstance(id, value, administrativeCenter, result, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value: RegionEntity?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including administrativeCenter when it is null, and how a
        // null is written is left to its delegate adapter.
        writer.beginObject()
        writer.name("id")
        accumulator.toJson(writer, value.id)
        writer.name("value")
        intAdapter.toJson(writer, value.value)
        writer.name("administrativeCenter")
        this@RegionEntityJsonAdapter.stringAdapter.toJson(
            writer,
            value.administrativeCenter,
        )
        writer.endObject()
    }
}
