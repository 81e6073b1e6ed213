/*
 * Fetches details for one partner, taking the same id and flag as the list-based partner offers
 * call but returning a single partner details object.
 */
package com.welvivio.data.repository

import app.remote.api.LoyaltyApi
import com.welvivio.data.remote.dto.LoyaltyPartnerDetailsDto
import retrofit2.Response

internal suspend fun loadLoyaltyPartnerOffersRequest(
    loyaltyApi: LoyaltyApi,
    partnerId: Int,
    isInternalPartner: Boolean
): Response<LoyaltyPartnerDetailsDto> = loyaltyApi.getPartnerDetails(partnerId, isInternalPartner)
