/*
 * Fetches the auto payment status via the repository's payment API; HTTP error codes come back
 * inside the Response, not as exceptions.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.auto_peyment.AutoPaymentStatusDto
import retrofit2.Response

class AutoPaymentStatusRequest(
    private val repository: EnergyPaymentsRepositoryImpl
) {

    suspend operator fun invoke(): Response<AutoPaymentStatusDto> {
        return repository.paymentApi.getAutoPaymentStatus()
    }
}
