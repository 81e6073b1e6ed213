/*
 * Fetches one partner's offers as a list, forwarding the id and the internal flag unchanged, while
 * the partner-details request in this package takes the same inputs but returns one details
 * object.
 */
package com.welvivio.data.repository

import app.remote.api.LoyaltyApi
import com.welvivio.data.remote.dto.LoyaltyPartnerOfferDto
import retrofit2.Response

internal suspend fun loadLoyaltyPartnerOffersOldRequest(
    loyaltyApi: LoyaltyApi,
    partnerId: Int,
    isInternalPartner: Boolean
): Response<List<LoyaltyPartnerOfferDto>> = loyaltyApi.getPartnerOffers(partnerId, isInternalPartner)
