package com.welvivio.data.remote.dto.energy_payment

import com.squareup.moshi.JsonClass

/**
 * shouldSaveCard is true when the key is absent.
 */
@JsonClass(generateAdapter = true)
data class PreAuthCardDto(
    val mask: String?,
    val token: String?,
    val shouldSaveCard: Boolean = true
)
