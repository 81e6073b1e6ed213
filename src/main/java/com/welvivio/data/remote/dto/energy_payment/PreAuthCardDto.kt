/*
 * Card mask and token, both nullable; shouldSaveCard is true when the key is absent.
 */
package com.welvivio.data.remote.dto.energy_payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreAuthCardDto(
    @JvmField val mask: String?,
    @JvmField val token: String?,
    @JvmField val shouldSaveCard: Boolean = true
)
