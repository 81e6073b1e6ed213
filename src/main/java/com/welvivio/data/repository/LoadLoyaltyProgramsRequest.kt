/*
 * Fetches the loyalty programs with no inputs and returns the Retrofit response for the caller to
 * unwrap.
 */
package com.welvivio.data.repository

import app.remote.api.LoyaltyApi
import com.welvivio.data.remote.dto.LoyaltyProgramsDto
import retrofit2.Response

internal suspend fun loadLoyaltyProgramsRequest(
    loyaltyApi: LoyaltyApi
): Response<LoyaltyProgramsDto> = loyaltyApi.getLoyaltyPrograms()
