/*
 * Reads and writes LocalityEntity as a JSON object with the keys "id" and "value" for Moshi,
 * passing both through a single String adapter. fromJson ignores unknown keys and clears one mask
 * bit for each known key it reads. When both keys are present, it builds the entity directly.
 * Otherwise the reflective defaults constructor, cached in constructorRef after the first lookup,
 * receives the mask and substitutes empty strings for the missing fields.
 */
package com.welvivio.data.local.database.energy_order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class LocalityEntityJsonAdapter(moshi: Moshi) : JsonAdapter<LocalityEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "value")

    /**
     * A single String adapter serves both the id field and the value field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    @Volatile
    private var constructorRef: Constructor<LocalityEntity>? = null

    /**
     * The capacity of 36 covers the 21-character prefix, the 14-character class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("LocalityEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): LocalityEntity {
        reader.beginObject()
        // The mask starts with every bit set; reading id clears bit 0 and reading value clears bit
        // 1.
        var flag_0 = -1
        var id_: String? = null
        var value___: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for either key throws an exception instead of using the default.
                    id_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)

                    flag_0 = flag_0 and 0x00000001.inv()
                }
                1 -> {
                    value___ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                            "value", reader)

                    flag_0 = flag_0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // A mask of -4 means both bits were cleared, so both locals are non-null and the casts
        // hold. A missing key leaves its bit set and its local null, and the defaults constructor
        // replaces that null with the empty string.
        return if (flag_0 == -4) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            LocalityEntity(
                id_ as String,
                    value___ as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<LocalityEntity> = this.constructorRef ?:
            LocalityEntity::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                id_,
                    value___,
                    flag_0,
                    null
            )
        }
    }

    /**
     * Writes id and then value for any non-null entity; a null input throws.
     */
    override fun toJson(writer: JsonWriter, value_: LocalityEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
