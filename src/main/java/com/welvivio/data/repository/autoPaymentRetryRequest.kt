/*
 * Asks the payments API to retry the automatic payment of one transaction and returns the raw
 * Retrofit response unchanged.
 */
package com.welvivio.data.repository

import app.remote.api.EnergyPaymentsApi
import com.welvivio.data.remote.dto.energy_payment.PaymentWithSavedCardResponseDto
import retrofit2.Response

internal suspend fun autoPaymentRetryRequest(
paymentApi: EnergyPaymentsApi,
transactionId: String
): Response<PaymentWithSavedCardResponseDto> = paymentApi.retryAutoPayment(transactionId)
