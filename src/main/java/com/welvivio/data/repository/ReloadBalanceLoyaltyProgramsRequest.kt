/*
 * Fetches the bonus balance with one call that takes no inputs and returns the raw Retrofit
 * response to the caller.
 */
package com.welvivio.data.repository

import app.remote.api.LoyaltyApi
import com.welvivio.data.remote.dto.LoyaltyBonusBalanceDto
import retrofit2.Response

internal suspend fun reloadBalanceLoyaltyProgramsRequest(
    loyaltyApi: LoyaltyApi
): Response<LoyaltyBonusBalanceDto> = loyaltyApi.getBonusBalance()
