package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_payment.PaymentCardDto
import com.welvivio.domain.models.payments.PaymentCard
import converters.toPaymentCard
import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector that transforms each emitted [PaymentCardDto]
 * into a [PaymentCard] using [toPaymentCard], and forwards it to a downstream collector.
 *
 * @param downstream The downstream FlowCollector that receives [PaymentCard] values.
 */
class CardMappingCollector(
    private val downstream: FlowCollector<PaymentCard>
) : FlowCollector<PaymentCardDto> {
    /**
     * Converts and forwards each value as it arrives, one card per DTO, in the same order. Nothing
     * is filtered or buffered.
     */
    override suspend fun emit(value: PaymentCardDto) {
        downstream.emit(value.toPaymentCard())
    }
}
