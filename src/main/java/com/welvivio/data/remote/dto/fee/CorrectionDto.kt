package com.welvivio.data.remote.dto.fee

import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so an empty object parses.
 */
@JsonClass(generateAdapter = true)
data class CorrectionDto(
    val date: String? = null,
    val amount: Double? = null
)
