/*
 * Links an account number through LoyaltyApi; the Unit response has no parsed body, so its status
 * is the only result.
 */
package com.welvivio.data.repository

import app.remote.api.LoyaltyApi
import retrofit2.Response

internal suspend fun connectAccountRequest(
    loyaltyApi: LoyaltyApi,
    accountNumber: String
): Response<Unit> = loyaltyApi.connectB2cAccount(accountNumber)
