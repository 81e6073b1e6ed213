/*
 * Fetches a payee id from the payments API and returns the raw Retrofit response.
 */
package com.welvivio.data.repository

import app.remote.api.EnergyPaymentsApi
import com.welvivio.data.remote.dto.energy_payment.PayeeIdDto
import retrofit2.Response

internal suspend fun getPayeeIdForCardSavingRequest(
    paymentApi: EnergyPaymentsApi
): Response<PayeeIdDto> = paymentApi.getPayeeId()
