/*
 * Region from JSON: id is required, value defaults to empty, administrativeCenter to null.
 */
package com.welvivio.data.remote.dto.energy_order.address

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegionDto(
    val id: Int,
    val value: String = "",
    val administrativeCenter: AdministrativeCenterDto? = null
)
