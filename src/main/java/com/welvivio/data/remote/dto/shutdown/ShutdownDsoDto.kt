/*
 * Moshi model of a DSO with a required name and an optional id.
 */
package com.welvivio.data.remote.dto.shutdown

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShutdownDsoDto(
    @JvmField val id: Int? = null,
    @JvmField val name: String
)
