package com.welvivio.data.remote.dto.shutdown

import com.squareup.moshi.JsonClass

/**
 * Only cityId is optional; regionId, streetId and houseId must be present.
 */
@JsonClass(generateAdapter = true)
data class ShutdownSaveAddressDto(
    val regionId: Int,
    val cityId: Int? = null,
    val streetId: Int,
    val houseId: Int
)
