/*
 * Loads one page of balance history for an account.
 */
package com.welvivio.domain.use_case

import kotlinx.coroutines.flow.first
import repositories.PaymentsRepository
import com.welvivio.domain.models.balance.BalanceHistoryItem

class LoadBalanceHistory(
val paymentsRepository: PaymentsRepository
) {

    suspend operator fun invoke(selectedAcc: AccId, currentPage: Int): List<BalanceHistoryItem> {
        // Waits for the flow's first emission and returns the first part of its pair.
        return paymentsRepository.loadBalanceHistory(selectedAcc, currentPage).first().first
    }

}
