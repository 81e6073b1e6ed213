/*
 * Fetches B2B payment data for several accounts in a single account API call.
 */
package com.welvivio.data.repository

import app.remote.api.AccountApi
import com.welvivio.data.remote.dto.energy_payment.PaymentsB2bDto
import retrofit2.Response

suspend fun loadEnergyPersonalB2bAccountsPaymentsRequest(
    accountApi: AccountApi,
    accountIds: List<Int>,
): Response<Map<String, PaymentsB2bDto>> {
    // The ids are sent as one comma-separated string, so [12, 34] becomes 12,34.
    val ids = accountIds.joinToString(separator = ",")

    return accountApi.getB2bAccountsPayments(ids)
}
