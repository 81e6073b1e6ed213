/*
 * Converts each payment card DTO with UiUtils.toPaymentCard and forwards the result downstream,
 * one card out per card received.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_payment.PaymentCardDto
import com.welvivio.domain.models.payments.PaymentCard
import kotlinx.coroutines.flow.FlowCollector
import app.ui.util.UiUtils

class PaymentCardFlowMapper(
    private val downstream: FlowCollector<PaymentCard>,
) : FlowCollector<PaymentCardDto> {

    override suspend fun emit(value: PaymentCardDto) {
        downstream.emit(UiUtils.toPaymentCard(value))
    }
}
