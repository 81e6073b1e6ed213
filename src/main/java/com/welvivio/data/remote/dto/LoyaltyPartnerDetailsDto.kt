/*
 * Pairs optional partner info with its offers; absent fields keep their defaults.
 */
package com.welvivio.data.remote.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyPartnerDetailsDto(
	val info: LoyaltyPartnerOfferInfoDto? = null,
	val items: List<LoyaltyPartnerOfferDto> = emptyList() // partner offers
)
