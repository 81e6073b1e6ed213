/*
 * Converts ElectricityMeteringPointDto to and from JSON with Moshi, using child adapters obtained
 * once from the Moshi instance in the constructor. fromJson collects the fields in any order into
 * locals and uses mask0 to record whether consumptionForecastItemResponses appeared. It then calls
 * the plain constructor, or a reflective one that lets the class fill in its defaults. toJson
 * writes the six keys in a fixed order, and the cached reflective constructor is the only state
 * shared between calls.
 */
package com.welvivio.data.remote.dto.energy_order

import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.welvivio.data.remote.dto.ErrorDto
import com.welvivio.data.remote.dto.energy_order.address.LocalityDto
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import unnamed.ComposeHashHelpers
import java.lang.reflect.Constructor

class ElectricityMeteringPointDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ElectricityMeteringPointDto>() {
    /**
     * selectName returns the index of the matched key in this list, or -1 for any other key, so
     * the when branches below follow this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "consumptionForecastItemResponses", "eic", "name",
            "locality", "errors")

    private val idAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    private val consumptionForecastItemResponsesAdapter: JsonAdapter<List<ConsumptionForecastItemResponseDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ConsumptionForecastItemResponseDto::class.java), emptySet(),
            "consumptionForecastItemResponses")

    /**
     * Also used for the name field, both when reading and writing.
     */
    private val eicAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "eic")

    private val localityAdapter: JsonAdapter<LocalityDto?> =
        moshi.adapter(LocalityDto::class.java, emptySet(), "locality")

    private val errorsAdapter: JsonAdapter<List<ErrorDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ErrorDto::class.java),
            emptySet(), "errors")

    /**
     * Filled on the first read that lacks the forecast list; volatile so other threads see the
     * stored constructor, and a race only repeats the lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<ElectricityMeteringPointDto>? = null

    override fun fromJson(reader: JsonReader): ElectricityMeteringPointDto {
        var id: Int? = null
        var consumptionForecastItemResponses: List<ConsumptionForecastItemResponseDto>? = null
        var eic: String? = null
        var name: String? = null
        var locality: LocalityDto? = null
        var errors: List<ErrorDto>? = null
        // Every bit starts set, meaning use the default; bit 1 (value 2) matches parameter index
        // 1, consumptionForecastItemResponses, and is cleared once that key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = idAdapter.fromJson(reader)
                    // An explicit JSON null for id fails here; a missing id fails only after the
                    // object is closed.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    consumptionForecastItemResponses =
                        consumptionForecastItemResponsesAdapter.fromJson(reader)
                        // A JSON null list is rejected rather than replaced by the default; only
                        // an absent key falls back.
                        if (consumptionForecastItemResponses == null) {
                            throw Util.unexpectedNull("consumptionForecastItemResponses", "consumptionForecastItemResponses", reader)
                        }
                    mask0 = mask0 and 2.inv()
                }
                2 -> eic = eicAdapter.fromJson(reader)
                3 -> name = eicAdapter.fromJson(reader)
                4 -> locality = localityAdapter.fromJson(reader)
                5 -> errors = errorsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: with the list present mask0 becomes -1 and -3 = -3, which equals 0xfffffffd, so
        // the constructor is called directly and the !! cannot fail; without it mask0 stays -1 and
        // the defaults path runs.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are provided, we're good to go
            return ElectricityMeteringPointDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                consumptionForecastItemResponses = consumptionForecastItemResponses!!,
                eic = eic,
                name = name,
                locality = locality,
                errors = errors
            )
        } else {
            // Some defaults are needed, so the synthetic defaults constructor is used
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ElectricityMeteringPointDto> =
                this.cachedConstructor
                    ?: ElectricityMeteringPointDto::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        List::class.java,
                        String::class.java,
                        String::class.java,
                        LocalityDto::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        this.cachedConstructor = it
                    }
            // The mask tells the synthetic constructor which parameters take their declared
            // defaults, and the final null fills the DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                consumptionForecastItemResponses,
                eic,
                name,
                locality,
                errors,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ElectricityMeteringPointDto?,
    ) {
        // Nullable values need a nullSafe wrapper around this adapter.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even for null values; whether a null is actually emitted depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("consumptionForecastItemResponses")
        consumptionForecastItemResponsesAdapter.toJson(writer, value_.consumptionForecastItemResponses)
        writer.name("eic")
        eicAdapter.toJson(writer, value_.eic)
        writer.name("name")
        eicAdapter.toJson(writer, value_.name)
        writer.name("locality")
        localityAdapter.toJson(writer, value_.locality)
        writer.name("errors")
        errorsAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }

    override fun toString(): String =
        ComposeHashHelpers.buildString(49, "GeneratedJsonAdapter(ElectricityMeteringPointDto)", "toString(...)")
}
