/*
 * Fetches one page of payment history via the repository's payment API, for an account id that may
 * be null.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.PagedResponse
import com.welvivio.data.remote.dto.energy_payment.PaymentHistoryDto
import retrofit2.Response

class PaymentHistoryRequest(
    private val repository: EnergyPaymentsRepositoryImpl,
    private val limit: Int,
    private val offset: Int,
    private val accountId: Int?
) {

    suspend operator fun invoke(): Response<PagedResponse<PaymentHistoryDto>> {
        // The arguments go in the order limit, offset, accountId, while the balance history call
        // puts accountId first.
        return repository.paymentApi.getPaymentHistory(limit, offset, accountId)
    }
}
