/*
 * Loads one page of payment history, optionally for one account, and pauses before returning it.
 */
package com.welvivio.domain.use_case

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import repositories.PaymentsRepository
import com.welvivio.domain.models.payments.PaymentHistoryItem

class LoadPaymentHistory(val paymentsRepository: PaymentsRepository) {

    suspend operator fun invoke(currentPage: PageId, selectedAcc: AccId?): List<PaymentHistoryItem> {
        return paymentsRepository.loadPaymentHistory(selectedAcc, currentPage).first().first.also {
            // Suspends 1500 ms after the list arrives, so each call returns at least that long
            // after the repository answers.
            delay(1500)
        }
    }


}
