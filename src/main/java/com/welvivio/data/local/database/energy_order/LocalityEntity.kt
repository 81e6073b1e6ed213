/*
 * Holds a locality as a string id and a text value, both defaulting to empty.
 */
package com.welvivio.data.local.database.energy_order

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocalityEntity(
    val id: String = "",
    val value: String = ""
)
