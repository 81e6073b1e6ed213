/*
 * Fetches auto payment parameters via the repository's payment API and returns the Retrofit
 * Response without checking its status.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.auto_peyment.AutoPaymentParamsDto
import retrofit2.Response

class AutoPaymentParamsRequest(
    private val repository: EnergyPaymentsRepositoryImpl
) {

    suspend operator fun invoke(): Response<AutoPaymentParamsDto> {
        return repository.paymentApi.getAutoPaymentParams()
    }
}
