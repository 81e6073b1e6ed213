/*
 * Holds a region as an integer id, a text value and an optional administrative center, all with
 * defaults.
 */
package com.welvivio.data.local.database.energy_order

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegionEntity(
    val id: Int = 0,
    val value: String = "",
    val administrativeCenter: AdministrativeCenterEntity? = null
)
