/*
 * Converts UserPushDataDto to and from JSON with Moshi's streaming reader and writer. fromJson
 * matches names against options, decodes values with two shared String adapters, and records in
 * mask which defaulted fields were read. It then builds the object with the primary constructor
 * or, through reflection, with the defaults constructor. toJson writes all four fields in a fixed
 * order.
 */
package com.welvivio.data.remote.dto.notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserPushDataDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserPushDataDto>() {

    /**
     * selectName returns the position in this list, so the order must match the when branches: 0
     * is deviceId and 3 is platform.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "deviceId",
        "token",
        "hashData",
        "platform"
    )

    /**
     * Shared by deviceId, token and platform; each caller turns a null result into unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "deviceId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "hashData"
    )

    /**
     * Looked up lazily on the first fallback and then reused; two first calls at once only repeat
     * the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UserPushDataDto>? = null

    override fun fromJson(reader: JsonReader): UserPushDataDto {
        var deviceId: String? = null
        var token: String? = null
        var hashData: String? = null
        var platform: String? = null
        // Each bit stands for one constructor parameter, and a set bit means the default is used;
        // -1 starts with every bit set.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> deviceId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deviceId", "deviceId", reader)

                1 -> token = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("token", "token", reader)

                2 -> {
                    hashData = nullableStringAdapter.fromJson(reader)
                    // Bit 2 is cleared even for a JSON null, so an explicit null is passed instead
                    // of the default.
                    mask = mask and 0x00000004.inv()
                }

                3 -> {
                    platform = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("platform", "platform", reader)
                    mask = mask and 0x00000008.inv()
                }

                -1 -> {
                    // Unknown names are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Fast path: every parameter with a default was read from JSON -> use primary ctor directly
        if (mask == -13) {
            // deviceId and token have no default, so leaving them out fails here.
            val _deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader)
            val _token = token ?: throw Util.missingProperty("token", "token", reader)
            // The cast holds because bit 3 is cleared only after the platform branch has read a
            // non-null value.
            return UserPushDataDto(_deviceId, _token, hashData, platform as String)
        }

        // Generated fallback path for default arguments
        var ctor = constructorRef
        if (ctor == null) {
            // The defaults constructor takes the four fields, then the Int mask, then a marker
            // parameter.
            ctor = UserPushDataDto::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = ctor
        }

        val _deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader)
        val _token = token ?: throw Util.missingProperty("token", "token", reader)
        // For example, JSON with hashData but no platform leaves mask at -5, so bit 3 stays set
        // and platform becomes "android". The trailing null fills the marker slot.
        return ctor.newInstance(_deviceId, _token, hashData, platform, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: UserPushDataDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("deviceId"); stringAdapter.toJson(writer, value.deviceId)
        writer.name("token"); stringAdapter.toJson(writer, value.token)
        writer.name("hashData"); nullableStringAdapter.toJson(writer, value.hashData)
        writer.name("platform"); stringAdapter.toJson(writer, value.platform)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserPushDataDto)"
}
