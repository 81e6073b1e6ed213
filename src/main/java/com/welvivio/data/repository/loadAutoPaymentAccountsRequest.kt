/*
 * Loads one page of auto-payment accounts, passing limit and offset to the API unchecked and
 * returning the raw Retrofit response.
 */
package com.welvivio.data.repository

import app.remote.api.EnergyPaymentsApi
import com.welvivio.data.remote.dto.PagedResponse
import com.welvivio.data.remote.dto.auto_peyment.AccountAutoPaymentItemDto
import retrofit2.Response

internal suspend fun loadAutoPaymentAccountsRequest(
    paymentApi: EnergyPaymentsApi,
    limit: Int,
    offset: Int
): Response<PagedResponse<AccountAutoPaymentItemDto>> = paymentApi.getAutoPaymentAccounts(limit, offset)
