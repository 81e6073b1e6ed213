/*
 * Fetches one offer's details, forwarding the Boolean flag to the API together with the offer id,
 * and returns the Retrofit response unwrapped.
 */
package com.welvivio.data.repository

import app.remote.api.LoyaltyApi
import com.welvivio.data.remote.dto.LoyaltyOfferDetailsDto
import retrofit2.Response

internal suspend fun loadLoyaltyOfferDetailsRequest(
    loyaltyApi: LoyaltyApi,
    offerId: Int,
    isInternalOffer: Boolean
): Response<LoyaltyOfferDetailsDto> = loyaltyApi.getOfferDetails(offerId, isInternalOffer)
