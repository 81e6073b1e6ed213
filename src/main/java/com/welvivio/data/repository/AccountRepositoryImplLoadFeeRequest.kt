/*
 * Loads one fee by account id and fee id through the account API.
 */
package com.welvivio.data.repository

import app.remote.api.AccountApi
import com.welvivio.data.remote.dto.fee.FeeDto
import retrofit2.Response

suspend fun loadFeeRequest(
    accountApi: AccountApi,
    accountId: Int,
    feeId: String
): Response<FeeDto> {
    return accountApi.getFee(accountId, feeId)
}
