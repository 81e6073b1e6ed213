/*
 * Fetches payment cards via the repository's payment API as a single Response, with no paging.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_payment.PaymentCardsDto
import retrofit2.Response

class PaymentCardsDataRequest(
    private val repository: EnergyPaymentsRepositoryImpl
) {

    suspend operator fun invoke(): Response<PaymentCardsDto> {
        return repository.paymentApi.getPaymentCards()
    }
}
