package com.welvivio.data.repository

import app.payments.PaymentWithoutCardData
import com.welvivio.data.remote.dto.energy_payment.PaymentWithoutCardResponseDto
import kotlinx.coroutines.flow.FlowCollector

class CreatePayWithNewCardMapCollector(
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val dto = value as PaymentWithoutCardResponseDto
        // Arguments are positional, so their order must match the PaymentWithoutCardData
        // constructor. Swapping two fields of the same type would still compile.
        downstream.emit(
            PaymentWithoutCardData(
                dto.paymentId,
                dto.orderId,
                dto.amount,
                dto.currency,
                dto.status,
                dto.paymentUrl,
                dto.returnUrl,
                dto.createdAt,
                dto.description
            )
        )
    }
}
