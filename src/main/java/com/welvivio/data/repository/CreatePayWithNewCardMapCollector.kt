/*
 * Wraps a downstream collector and converts each emitted payment-without-card response DTO into
 * PaymentWithoutCardData, copying its fields across in order.
 */
package com.welvivio.data.repository

import app.payments.PaymentWithoutCardData
import com.welvivio.data.remote.dto.energy_payment.PaymentWithoutCardResponseDto
import kotlinx.coroutines.flow.FlowCollector

class CreatePayWithNewCardMapCollector(
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A value that is not a PaymentWithoutCardResponseDto, including null, throws
        // ClassCastException before anything reaches downstream.
        val dto = value as PaymentWithoutCardResponseDto
        downstream.emit(
            PaymentWithoutCardData(
                dto.description,
                dto.attribute1,
                dto.attribute2,
                dto.attribute3,
                dto.attribute4,
                dto.attribute5,
                dto.billNumber,
                dto.billAmount,
                dto.payeeId
            )
        )
    }
}
