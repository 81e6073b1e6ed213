/*
 * Fetches one page of auto payments through the repository's payment API, with limit and offset
 * fixed when the request object is built.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.PagedResponse
import com.welvivio.data.remote.dto.auto_peyment.ItemAutoPaymentDto
import retrofit2.Response

class AutoPaymentsDataRequest(
    private val repository: EnergyPaymentsRepositoryImpl,
    private val limit: Int,
    private val offset: Int
) {

    suspend operator fun invoke(): Response<PagedResponse<ItemAutoPaymentDto>> {
        return repository.paymentApi.getAutoPayments(limit, offset)
    }
}
