/*
 * Moshi adapter that turns a JSON object into a MeterReadingsHistoryDto and back. fromJson reads
 * keys in any order into local nullable holders. It rejects an explicit null for a required key at
 * once, and reports a missing required key only after the object is closed. A bitmask records
 * whether meteringReadings was seen: if so the primary constructor runs, otherwise a cached
 * defaults constructor found by reflection lets Kotlin supply the empty list. toJson writes all
 * seven keys in a fixed order.
 */
package com.welvivio.data.remote.dto.energy_meter_reading

import com.welvivio.data.remote.dto.base.MeteringReadingDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class MeterReadingsHistoryDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MeterReadingsHistoryDto>() {
    /**
     * Key table for selectName; each index is the branch number in fromJson's when, so the two
     * orders must match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "meterIdentification", "owner", "readingMethod",
        "meteringReadings", "createdOn", "isRejected")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Also reused for readingMethod; neither key is null-checked, so both may come back null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "meterIdentification")

    /**
     * Second String adapter, used for owner and createdOn; these are required, so fromJson turns a
     * null result into an error.
     */
    private val ownerAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "owner")

    private val meteringReadingsAdapter: JsonAdapter<List<MeteringReadingDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MeteringReadingDto::class.java),
        emptySet(), "meteringReadings")

    private val isRejectedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isRejected")

    /**
     * Defaults constructor, looked up once by reflection and then reused; volatile so a reference
     * stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<MeterReadingsHistoryDto>? = null

    override fun fromJson(reader: JsonReader): MeterReadingsHistoryDto {
        var id: Int? = null
        var meterIdentification: String? = null
        var owner: String? = null
        var readingMethod: String? = null
        var meteringReadings: List<MeteringReadingDto>? = null
        var createdOn: String? = null
        var isRejected: Boolean? = null
        // Starts with all bits set; bit 4 (0b10000, the fifth constructor parameter,
        // meteringReadings) is cleared once that key has been read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched name gives -1 and is not consumed, so both the name and its value are
            // skipped, which means unknown keys are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null for id fails here, while a missing id fails later through
                // missingProperty.
                0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> meterIdentification = stringAdapter.fromJson(reader)
                2 -> owner = ownerAdapter.fromJson(reader) ?: throw unexpectedNull("owner", "owner",
                    reader)

                3 -> readingMethod = stringAdapter.fromJson(reader)
                4 -> {
                    // The bit is cleared only after a non-null list is assigned, so the later !!
                    // on meteringReadings cannot fail.
                    meteringReadings = (meteringReadingsAdapter.fromJson(reader)
                        ?: throw unexpectedNull("meteringReadings", "meteringReadings", reader)).also { mask = mask and 0b10000.inv() }
                }

                5 -> createdOn = ownerAdapter.fromJson(reader) ?: throw unexpectedNull("createdOn",
                    "createdOn", reader)

                6 -> isRejected = isRejectedAdapter.fromJson(reader) ?: throw unexpectedNull("isRejected", "isRejected", reader)
            }
        }
        reader.endObject()
        // With meteringReadings present, mask is -1 and ~16 = -17, which equals this constant, so
        // the primary constructor runs; if the key was absent, mask stays -1 and the else branch
        // runs.
        return if (mask == 0b0000000000000000000000000010000.inv()) {
            MeterReadingsHistoryDto(
                id = id ?: throw missingProperty("id", "id", reader),
                meterIdentification = meterIdentification,
                owner = owner ?: throw missingProperty("owner", "owner", reader),
                readingMethod = readingMethod,
                meteringReadings = meteringReadings!!,
                createdOn = createdOn ?: throw missingProperty("createdOn", "createdOn", reader),
                isRejected = isRejected ?: throw missingProperty("isRejected", "isRejected", reader)
            )
        } else {
            // A defaulted property was absent: use the synthetic defaults constructor with the mask
            val localConstructor = this.constructorRef
                ?: MeterReadingsHistoryDto::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, List::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            // Arguments follow the constructor's parameter order, then the mask and a null marker;
            // with bit 4 still set, the null meteringReadings is replaced by the class default, an
            // empty list.
            localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                meterIdentification,
                owner ?: throw missingProperty("owner", "owner", reader),
                readingMethod,
                meteringReadings, createdOn ?: throw missingProperty("createdOn", "createdOn",
                    reader),
                isRejected ?: throw missingProperty("isRejected", "isRejected", reader),
                mask,
                null)
        }
    }

    /**
     * A null top-level value is rejected; callers that need one must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: MeterReadingsHistoryDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("meterIdentification")
        stringAdapter.toJson(writer, value.meterIdentification)
        writer.name("owner")
        ownerAdapter.toJson(writer, value.owner)
        writer.name("readingMethod")
        stringAdapter.toJson(writer, value.readingMethod)
        writer.name("meteringReadings")
        meteringReadingsAdapter.toJson(writer, value.meteringReadings)
        writer.name("createdOn")
        ownerAdapter.toJson(writer, value.createdOn)
        writer.name("isRejected")
        isRejectedAdapter.toJson(writer, value.isRejected)
        writer.endObject()
    }

    /**
     * A capacity of 45 is the exact length of the resulting string.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("MeterReadingsHistoryDto").append(')')
    }
}
