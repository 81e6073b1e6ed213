package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_payment.PaymentWithSavedCardResponseDto
import kotlinx.coroutines.flow.FlowCollector

class AutoPaymentRetryMapCollector(
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Unchecked cast: any value that is not PaymentWithSavedCardResponseDto throws
        // ClassCastException. Only billNumber is forwarded.
        downstream.emit((value as PaymentWithSavedCardResponseDto).billNumber)
    }
}
