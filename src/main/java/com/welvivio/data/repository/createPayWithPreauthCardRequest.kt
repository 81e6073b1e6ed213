/*
 * Pays the given invoices with the card named by its mask and token through the payments API and
 * returns the raw response.
 */
package com.welvivio.data.repository

import app.remote.api.EnergyPaymentsApi
import com.welvivio.data.remote.dto.energy_payment.PayDto
import com.welvivio.data.remote.dto.energy_payment.PaymentWithPreAuthCardDto
import com.welvivio.data.remote.dto.energy_payment.PaymentWithSavedCardResponseDto
import com.welvivio.data.remote.dto.energy_payment.PreAuthCardDto
import com.welvivio.domain.models.payments.Invoice
import retrofit2.Response

internal suspend fun createPayWithPreauthCardRequest(
    paymentApi: EnergyPaymentsApi,
    invoices: Set<Invoice>,
    cardMask: String,
    cardToken: String
): Response<PaymentWithSavedCardResponseDto> {
    // Invoices map to PayDto entries the same way as in the new-card request, and an empty set
    // gives an empty list.
    val pays = invoices.toList().map { PayDto(it.accountId, it.invoiceId, it.amount) }
    // The third constructor argument keeps its default value
    val cardDto = PreAuthCardDto(
        mask = cardMask,
        token = cardToken
    )
    // The card goes beside the invoice list in the same request body.
    return paymentApi.payWithPreAuthCard(PaymentWithPreAuthCardDto(pays, cardDto))
}
