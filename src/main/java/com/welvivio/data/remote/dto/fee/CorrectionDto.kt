/*
 * A dated amount; both fields are optional and default to null.
 */
package com.welvivio.data.remote.dto.fee

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorrectionDto(
    @JvmField val date: String? = null,
    @JvmField val amount: Double? = null
)
