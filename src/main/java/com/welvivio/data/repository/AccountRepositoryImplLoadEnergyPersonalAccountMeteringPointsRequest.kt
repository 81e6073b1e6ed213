/*
 * Fetches the electricity metering points of one account by passing its id to the account API,
 * returning the Retrofit response as is.
 */
package com.welvivio.data.repository

import app.remote.api.AccountApi
import com.welvivio.data.remote.dto.energy_order.ElectricityMeteringPointDto
import retrofit2.Response

suspend fun loadEnergyPersonalAccountMeteringPointsRequest(
    accountApi: AccountApi,
    accountId: Int,
): Response<List<ElectricityMeteringPointDto>> {
    return accountApi.getElectricityMeteringPoints(accountId)
}
