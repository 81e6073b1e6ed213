/*
 * Converts AddressDto to and from JSON with Moshi. fromJson reads keys in any order, passes nested
 * objects to per-type adapters and all text parts to one shared String adapter, and records each
 * key it reads by clearing one bit in a mask. If all eleven keys were read, it calls the normal
 * constructor. Otherwise it calls Kotlin's synthetic defaults constructor, which is looked up by
 * reflection once and then cached; it passes the mask so that every bit still set selects that
 * property's default. toJson writes all eleven keys in a fixed order.
 */
package com.welvivio.data.remote.dto.energy_order.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressDto>() {

    /**
     * The order of these names fixes the index that selectName returns, and so fixes the when
     * branch and the mask bit for each key: reading index n clears bit n.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "region",
            "district",
            "localityType",
            "streetType",
            "localityName",
            "streetName",
            "house",
            "building",
            "apartment",
            "postalCode",
            "formattedAddress"
        )

    private val regionAdapter: JsonAdapter<RegionDto?> = moshi.adapter(
        RegionDto::class.java,
        emptySet(),
        "region"
    )

    private val districtAdapter: JsonAdapter<DistrictDto?> = moshi.adapter(
        DistrictDto::class.java,
        emptySet(),
        "district"
    )

    private val localityTypeAdapter: JsonAdapter<LocalityTypeDto?> = moshi.adapter(
        LocalityTypeDto::class.java,
        emptySet(),
        "localityType"
    )

    private val streetTypeAdapter: JsonAdapter<StreetTypeDto?> = moshi.adapter(
        StreetTypeDto::class.java,
        emptySet(),
        "streetType"
    )

    /**
     * This adapter is shared by all seven String properties, not only localityName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "localityName"
    )

    /**
     * Caches the synthetic defaults constructor. It is volatile, so a reference stored by one
     * thread is seen by other threads. Concurrent first calls may each do the lookup, which only
     * repeats the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<AddressDto>? = null

    override fun fromJson(reader: JsonReader): AddressDto? {
        // Every local starts as null whether or not its key appears; the mask, not nullness,
        // decides whether a property takes its default.
        var region: RegionDto? = null
        var district: DistrictDto? = null
        var localityType: LocalityTypeDto? = null
        var streetType: StreetTypeDto? = null
        var localityName: String? = null
        var streetName: String? = null
        var house: String? = null
        var building: String? = null
        var apartment: String? = null
        var postalCode: String? = null
        var formattedAddress: String? = null

        // -1 has all 32 bits set, meaning every property still needs its default until its key is
        // read.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key that is not in options is dropped along with its whole value, nested
                    // objects included, so extra fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The nested result is stored as returned, so a JSON null leaves the property
                    // null but still counts as present. A duplicate key overwrites the earlier
                    // value, and clearing a bit that is already cleared changes nothing.
                    region = regionAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    district = districtAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    localityType = localityTypeAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    streetType = streetTypeAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    // A JSON null is rejected for text properties because the constructor
                    // parameter is a non-null String; an absent key is accepted and falls back to
                    // the empty string.
                    localityName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "localityName",
                        "localityName",
                        reader
                    )
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    streetName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "streetName",
                        "streetName",
                        reader
                    )
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    house = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "house",
                        "house",
                        reader
                    )
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    building = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "building",
                        "building",
                        reader
                    )
                    mask = mask and 0x00000080.inv()
                }
                8 -> {
                    apartment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "apartment",
                        "apartment",
                        reader
                    )
                    mask = mask and 0x00000100.inv()
                }
                9 -> {
                    postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "postalCode",
                        "postalCode",
                        reader
                    )
                    mask = mask and 0x00000200.inv()
                }
                10 -> {
                    formattedAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "formattedAddress",
                        "formattedAddress",
                        reader
                    )
                    mask = mask and 0x00000400.inv()
                }
            }
        }
        reader.endObject()

        // All eleven properties were present: no defaults are needed.
        return if (mask == 0xFFFFF800.toInt()) {
            AddressDto(
                region = region,
                district = district,
                localityType = localityType,
                streetType = streetType,
                localityName = localityName!!,
                streetName = streetName!!,
                house = house!!,
                building = building!!,
                apartment = apartment!!,
                postalCode = postalCode!!,
                formattedAddress = formattedAddress!!
            )
        } else {
            // This signature is the eleven property types followed by the Int mask and Kotlin's
            // DefaultConstructorMarker, which is the shape of the synthetic constructor the
            // compiler emits for a class with default values. Example: JSON holding only house and
            // postalCode gives the mask -1 & ~0x40 & ~0x200 = 0xFFFFFDBF. Bits 0–5, 7, 8 and 10
            // stay set, so those nine properties take their defaults.
            val localConstructor = constructorRef ?: AddressDto::class.java.getDeclaredConstructor(
                RegionDto::class.java,
                DistrictDto::class.java,
                LocalityTypeDto::class.java,
                StreetTypeDto::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // The null locals for absent properties are ignored, because their set mask bits tell
            // the constructor to use the defaults instead; the trailing null fills the marker
            // slot.
            localConstructor.newInstance(
                region,
                district,
                localityType,
                streetType,
                localityName,
                streetName,
                house,
                building,
                apartment,
                postalCode,
                formattedAddress,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AddressDto?) {
        if (value_ == null) {
            // A null at the top level is refused here; callers that need to write nullable values
            // must wrap this adapter with nullSafe().
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // All eleven keys are always written in options order, including those still holding
        // default values.
        writer.beginObject()
        writer.name("region")
        regionAdapter.toJson(writer, value_.region)
        writer.name("district")
        districtAdapter.toJson(writer, value_.district)
        writer.name("localityType")
        localityTypeAdapter.toJson(writer, value_.localityType)
        writer.name("streetType")
        streetTypeAdapter.toJson(writer, value_.streetType)
        writer.name("localityName")
        stringAdapter.toJson(writer, value_.localityName)
        writer.name("streetName")
        stringAdapter.toJson(writer, value_.streetName)
        writer.name("house")
        stringAdapter.toJson(writer, value_.house)
        writer.name("building")
        stringAdapter.toJson(writer, value_.building)
        writer.name("apartment")
        stringAdapter.toJson(writer, value_.apartment)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.name("formattedAddress")
        stringAdapter.toJson(writer, value_.formattedAddress)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AddressDto)"
    }
}
