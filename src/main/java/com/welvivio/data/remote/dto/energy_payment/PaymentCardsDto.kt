/*
 * Pairs a nullable current card id with the card list, which is read from the JSON key "items".
 */
package com.welvivio.data.remote.dto.energy_payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentCardsDto(
    val currentCardId: Int?,
    @Json(name = "items")
    val cards: List<PaymentCardDto> = emptyList(),
)
