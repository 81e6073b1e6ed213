/*
 * Fetches loyalty details as a list with no inputs and returns the Retrofit response, so the
 * caller checks its status and body.
 */
package com.welvivio.data.repository

import app.remote.api.LoyaltyApi
import com.welvivio.data.remote.dto.LoyaltyDetailDto
import retrofit2.Response

internal suspend fun loadLoyaltyProgramDetailsRequest(
    loyaltyApi: LoyaltyApi
): Response<List<LoyaltyDetailDto>> = loyaltyApi.getLoyaltyDetails()
