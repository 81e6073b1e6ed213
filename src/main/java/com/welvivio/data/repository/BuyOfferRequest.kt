/*
 * Sends a buy request for one offer by id through LoyaltyApi and returns the raw Retrofit response
 * to the caller.
 */
package com.welvivio.data.repository

import app.remote.api.LoyaltyApi
import com.welvivio.data.remote.dto.BuyOfferResponseDto
import retrofit2.Response

internal suspend fun buyOfferRequest(
    loyaltyApi: LoyaltyApi,
    offerId: Int
): Response<BuyOfferResponseDto> = loyaltyApi.buyOffer(offerId)
