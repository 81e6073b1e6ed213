package com.welvivio.data.remote.dto.shutdown

import com.squareup.moshi.JsonClass

/**
 * Only addressId and name are required; every other field may be absent.
 */
@JsonClass(generateAdapter = true)
data class ShutdownAddressDto(
    val addressId: Int,
    val name: String,
    val group: Int? = null,
    val subgroup: Int? = null,
    val status: String? = null,
    val regionId: Int? = null,
    val dso: ShutdownDsoDto? = null
)
