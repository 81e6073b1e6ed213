/*
 * Fetches one page of balance history for one account via the repository's payment API.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.PagedResponse
import com.welvivio.data.remote.dto.balance.BalanceHistoryItemDto
import retrofit2.Response

class BalanceHistoryRequest(
    private val repository: EnergyPaymentsRepositoryImpl,
    private val accountId: Int,
    private val limit: Int,
    private val offset: Int
) {

    /**
     * Repeated calls fetch the same page; another page needs a new instance.
     */
    suspend operator fun invoke(): Response<PagedResponse<BalanceHistoryItemDto>> {
        return repository.paymentApi.getBalanceHistory(accountId, limit, offset)
    }
}
