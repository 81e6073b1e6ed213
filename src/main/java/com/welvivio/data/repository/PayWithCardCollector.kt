/*
 * Converts each saved-card payment response DTO into a domain response built from its bill number
 * alone, and forwards that response to the wrapped collector.
 */
package com.welvivio.data.repository

import app.payments.PaymentWithSavedCardResponse
import com.welvivio.data.remote.dto.energy_payment.PaymentWithSavedCardResponseDto
import kotlinx.coroutines.flow.FlowCollector

class PayWithCardCollector(@JvmField val upstream: FlowCollector<PaymentWithSavedCardResponse>): FlowCollector<PaymentWithSavedCardResponseDto> {
    override suspend fun emit(value: PaymentWithSavedCardResponseDto) {
        upstream.emit(PaymentWithSavedCardResponse(value.billNumber))
    }
}
