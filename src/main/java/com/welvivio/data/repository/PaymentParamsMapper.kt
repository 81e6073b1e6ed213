/*
 * Converts a payment params DTO into the domain PaymentParams. Commission percent and additional
 * are copied into a CommissionParams, and limit and minimum pass through unchanged.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_payment.PaymentParamsDto
import com.welvivio.domain.models.payments.CommissionParams
import com.welvivio.domain.models.payments.PaymentParams
import kotlinx.coroutines.flow.FlowCollector

class PaymentParamsMapper(
    @JvmField val downstream: FlowCollector<PaymentParams>,
) : FlowCollector<PaymentParamsDto> {

    override suspend fun emit(value: PaymentParamsDto) {
        val commissionParams =
            CommissionParams(percent = value.commission.percent, additional = value.commission.additional)
        val result =
            PaymentParams(commission = commissionParams, limit = value.limit, minimum = value.minimum)
        // Exactly one domain object is emitted for each DTO received.
        downstream.emit(result)
    }
}
