/*
 * Fetches full details of one auto payment, chosen by the id given at construction, through the
 * repository's payment API.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.auto_peyment.AutoPaymentFullInfoDto
import retrofit2.Response

class AutoPaymentFullInfoRequest(
    private val repository: EnergyPaymentsRepositoryImpl,
    private val autoPaymentIdInfo: Int
) {

    suspend operator fun invoke(): Response<AutoPaymentFullInfoDto> {
        return repository.paymentApi.getAutoPaymentFullInfo(autoPaymentIdInfo)
    }
}
