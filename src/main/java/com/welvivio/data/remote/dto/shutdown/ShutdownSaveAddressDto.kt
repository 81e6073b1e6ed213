/*
 * Moshi payload naming an address by region, street and house ids; cityId may be left out.
 */
package com.welvivio.data.remote.dto.shutdown

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShutdownSaveAddressDto(
    @JvmField val regionId: Int,
    @JvmField val cityId: Int? = null,
    @JvmField val streetId: Int,
    @JvmField val houseId: Int
)
