/*
 * Requests all energy personal accounts from the account API and returns the Retrofit response
 * unchanged.
 */
package com.welvivio.data.repository

import app.remote.api.AccountApi
import com.welvivio.data.remote.dto.EnergyPersonalAccountDto
import retrofit2.Response

suspend fun loadEnergyPersonalAccountsRequest(
    accountApi: AccountApi,
): Response<List<EnergyPersonalAccountDto>> {
    return accountApi.getEnergyPersonalAccounts()
}
