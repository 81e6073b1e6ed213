/*
 * Sends the given invoices to the payments API as one payment made without a saved card.
 */
package com.welvivio.data.repository

import app.remote.api.EnergyPaymentsApi
import com.welvivio.data.remote.dto.energy_payment.PayDto
import com.welvivio.data.remote.dto.energy_payment.PaymentWithOutCardDto
import com.welvivio.data.remote.dto.energy_payment.PaymentWithoutCardResponseDto
import com.welvivio.domain.models.payments.Invoice
import retrofit2.Response

internal suspend fun createPayWithNewCardRequest(
    paymentApi: EnergyPaymentsApi,
    invoices: Set<Invoice>,
): Response<PaymentWithoutCardResponseDto> {
    // Each invoice becomes one PayDto in the set's iteration order, and an empty set sends an
    // empty list.
    val pays = invoices.toList().map { PayDto(it.accountId, it.invoiceId, it.amount) }
    return paymentApi.payWithoutCard(PaymentWithOutCardDto(pays))
}
