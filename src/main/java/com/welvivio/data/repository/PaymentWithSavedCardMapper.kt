/*
 * Turns each saved-card payment response into its domain form for the wrapped collector.
 */
package com.welvivio.data.repository

import app.payments.PaymentWithSavedCardResponse
import com.welvivio.data.remote.dto.energy_payment.PaymentWithSavedCardResponseDto
import kotlinx.coroutines.flow.FlowCollector

class PaymentWithSavedCardMapper(
    val downstream: FlowCollector<PaymentWithSavedCardResponse>
) : FlowCollector<PaymentWithSavedCardResponseDto> {
    override suspend fun emit(value: PaymentWithSavedCardResponseDto) {
        // Only the bill number is carried over; nothing else from the response is read.
        downstream.emit(
            PaymentWithSavedCardResponse (
                value.billNumber,
        ))
    }
}
