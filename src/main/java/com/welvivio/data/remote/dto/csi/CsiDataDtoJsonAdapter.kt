/*
 * Converts CsiDataDto to and from JSON with Moshi, reading the four known keys and skipping any
 * others. While reading, fromJson records in a bit mask which of the defaulted properties arrived.
 * If all of them arrived, it calls the plain constructor. Otherwise it calls the Kotlin
 * default-arguments constructor, which it looks up by reflection once and then caches, so the
 * missing properties take their defaults.
 */
package com.welvivio.data.remote.dto.csi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CsiDataDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CsiDataDto>() {
    /**
     * The key order fixes the indexes that selectName returns: rating 0, message 1, source 2,
     * platform 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rating", "message", "source",
        "platform")

    private val ratingAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "rating")

    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    /**
     * This adapter is also used for platform, since both are non-null strings.
     */
    private val sourceAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "source")

    @Volatile
    private var constructorRef: Constructor<CsiDataDto>? = null

    public override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("CsiDataDto").append(')')
        }

    public override fun fromJson(reader: JsonReader): CsiDataDto {
        var rating: Int? = null
        var message: String? = null
        var source: String? = null
        var platform: String? = null
        // Every bit starts set; reading rating, message or platform clears bit 0, 1 or 3, while
        // source has no default and leaves bit 2 alone.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rating = ratingAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    message = messageAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    source = sourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
                        "source", reader)
                }
                3 -> {
                    // An explicit JSON null for platform throws instead of falling back to
                    // "android".
                    platform = sourceAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("platform", "platform", reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0, 1 and 3 from -1 gives -12, so this branch runs only when all three
        // defaulted keys were present; platform is then non-null because its branch throws on
        // null.
        return if (mask0 == -12) {
            CsiDataDto(
                rating = rating,
                message = message,
                source = source ?: throw Util.missingProperty("source", "source", reader),
                platform = platform as String
            )
        } else {
            // Example: JSON with only rating and source leaves the mask at -2, so the set bits 1
            // and 3 make this constructor apply the defaults null and "android"; the trailing Int
            // parameter takes the mask.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<CsiDataDto> =
                this.constructorRef ?: CsiDataDto::class.java.getDeclaredConstructor(
                java.lang.Integer::class.java, java.lang.String::class.java,
                java.lang.String::class.java, java.lang.String::class.java, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                rating,
                message,
                source ?: throw Util.missingProperty("source", "source", reader),
                platform,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: CsiDataDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rating")
        ratingAdapter.toJson(writer, value_.rating)
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.name("source")
        sourceAdapter.toJson(writer, value_.source)
        writer.name("platform")
        sourceAdapter.toJson(writer, value_.platform)
        writer.endObject()
    }
}
