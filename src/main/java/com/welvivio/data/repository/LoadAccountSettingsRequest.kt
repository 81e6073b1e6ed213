/*
 * Fetches the settings of one account, chosen by id, and returns the Retrofit response unchanged,
 * so callers check success themselves.
 */
package com.welvivio.data.repository

import app.remote.api.LoyaltyApi
import com.welvivio.data.remote.dto.AccountSettingsDto
import retrofit2.Response

internal suspend fun loadAccountSettingsRequest(
    loyaltyApi: LoyaltyApi,
    id: Int
): Response<AccountSettingsDto> = loyaltyApi.getAccountSettings(id)
