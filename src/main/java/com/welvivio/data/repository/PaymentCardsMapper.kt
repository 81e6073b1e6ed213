/*
 * Turns a payment-cards DTO into PaymentCardsData and emits the result downstream once per
 * received value.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_payment.PaymentCardsDto
import com.welvivio.domain.models.payments.PaymentCardsData
import kotlinx.coroutines.flow.FlowCollector
import converters.toPaymentCard

class PaymentCardsMapper(
    private val downstream: FlowCollector<PaymentCardsData>
) : FlowCollector<PaymentCardsDto> {
    override suspend fun emit(value: PaymentCardsDto) {
        val paymentCardsData =
            PaymentCardsData(
                currentCardId = value.currentCardId,
                cards = value.cards.map { paymentCardDto -> paymentCardDto.toPaymentCard() },
            )
        downstream.emit(paymentCardsData)
    }
}
