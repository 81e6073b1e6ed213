/*
 * Holds a parsed postal address. The four nested objects default to null and the seven text parts
 * default to an empty string, so any JSON key may be absent.
 */
package com.welvivio.data.remote.dto.energy_order.address

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressDto(
    val region: RegionDto? = null,
    val district: DistrictDto? = null,
    val localityType: LocalityTypeDto? = null,
    val streetType: StreetTypeDto? = null,
    val localityName: String = "",
    val streetName: String = "",
    val house: String = "",
    val building: String = "",
    val apartment: String = "",
    val postalCode: String = "",
    val formattedAddress: String = ""
)
