/*
 * Unlinks an account number through LoyaltyApi; it returns a Unit Retrofit response whose status
 * the caller checks.
 */
package com.welvivio.data.repository

import app.remote.api.LoyaltyApi
import retrofit2.Response

internal suspend fun disconnectAccountRequest(
    loyaltyApi: LoyaltyApi,
    accountNumber: String
): Response<Unit> = loyaltyApi.disconnectB2cAccount(accountNumber)
