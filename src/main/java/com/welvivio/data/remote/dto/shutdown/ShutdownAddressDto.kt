/*
 * Moshi model of an address; only addressId and name are required, and the group, region and DSO
 * fields may be absent.
 */
package com.welvivio.data.remote.dto.shutdown

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShutdownAddressDto(
    @JvmField val addressId: Int,
    @JvmField val name: String,
    @JvmField val group: Int? = null,
    @JvmField val subgroup: Int? = null,
    @JvmField val status: String? = null,
    @JvmField val regionId: Int? = null,
    @JvmField val dso: ShutdownDsoDto? = null
)
