package com.welvivio.domain.use_case

import kotlinx.coroutines.flow.first
import repositories.PaymentsRepository

class LoadBalanceHistory(
val paymentsRepository: PaymentsRepository
) {

    suspend operator fun invoke(selectedAcc: AccId, currentPage: Int): List<EnergyBalanceHistoryUi> {
        // Only the first emission is read, and only the first item of its pair.
        return paymentsRepository.loadBalanceHistory(selectedAcc, currentPage).first().first
    }

}
