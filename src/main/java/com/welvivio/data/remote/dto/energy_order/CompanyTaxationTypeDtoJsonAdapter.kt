/*
 * Moshi adapter for CompanyTaxationTypeDto. fromJson reads id and value in any order and skips
 * other keys. It uses a one-bit mask to choose between the primary constructor and a cached
 * defaults constructor, which is needed when value is absent. toJson writes both keys.
 */
package com.welvivio.data.remote.dto.energy_order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class CompanyTaxationTypeDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompanyTaxationTypeDto>() {
    /**
     * Index 0 is id and index 1 is value, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "value")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "value")

    @Volatile
    private var constructorRef: Constructor<CompanyTaxationTypeDto>? = null

    override fun fromJson(reader: JsonReader): CompanyTaxationTypeDto {
        var id: Int? = null
        var value: String? = null
        // Bit 1 (0b10) stands for value, the second constructor parameter; it stays set while
        // value is unseen.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                // An explicit null value is an error, not a fallback to the default.
                1 -> {
                    value = stringAdapter.fromJson(reader) ?: throw unexpectedNull("value__",
                        "value", reader)
                    mask = mask and 0b10.inv()
                }
            }
        }
        reader.endObject()
        // Example: {"id":7,"value":"x"} gives mask -1 and ~2 = -3, so the primary constructor
        // runs; {"id":7} keeps mask at -1 and goes to the else branch.
        return if (mask == 0b10.inv()) {
            CompanyTaxationTypeDto(
                id = id ?: throw missingProperty("id", "id", reader),
                value = value!!
            )
        } else {
            // A defaulted property was absent: use the synthetic defaults constructor with the mask
            val localConstructor: Constructor<CompanyTaxationTypeDto> = this.constructorRef ?:
            CompanyTaxationTypeDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Cached so that the reflective lookup happens only on the first object that lacks
                // value.
                this.constructorRef = it
            }
            // value is null here, but with bit 1 set the defaults constructor substitutes the
            // class default; a missing id still throws.
            localConstructor.newInstance(id ?: throw missingProperty("id", "id", reader), value,
                mask, null)
        }
    }

    /**
     * Throws on a null object instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: CompanyTaxationTypeDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    /**
     * A capacity of 44 is the exact length of the resulting string.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CompanyTaxationTypeDto").append(')')
    }
}
