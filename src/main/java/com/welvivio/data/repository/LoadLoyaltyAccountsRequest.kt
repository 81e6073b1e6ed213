/*
 * Fetches the loyalty accounts with no parameters and passes the Retrofit response straight back
 * to the caller.
 */
package com.welvivio.data.repository

import app.remote.api.LoyaltyApi
import com.welvivio.data.remote.dto.AccountsSettingsDto
import retrofit2.Response

internal suspend fun loadLoyaltyAccountsRequest(
    loyaltyApi: LoyaltyApi
): Response<AccountsSettingsDto> = loyaltyApi.getAccounts()
