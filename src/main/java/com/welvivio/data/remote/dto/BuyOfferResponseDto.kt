package com.welvivio.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The reply to buying an offer: the server's "value" is the token, which may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class BuyOfferResponseDto(
    @Json(name = "value") @JvmField val token: String?,
    @JvmField val type: String,
    @JvmField val phone: String
)
