/*
 * Holds a district as an integer id and a text value, both with defaults.
 */
package com.welvivio.data.local.database.energy_order

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DistrictEntity(
    val id: Int = 0,
    val value: String = ""
)
