/*
 * Lets a collector of domain auto-payment statuses collect status DTOs instead: each DTO passed to
 * emit is converted and forwarded to the wrapped downstream collector.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.auto_peyment.AutoPaymentStatusDto
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentStatus
import kotlinx.coroutines.flow.FlowCollector

internal class AutoPaymentStatusFlowMapper(
    private val downstream: FlowCollector<AutoPaymentStatus>
) : FlowCollector<AutoPaymentStatusDto> {

    override suspend fun emit(value: AutoPaymentStatusDto) {
        // Emit returns only after the downstream emit returns.
        downstream.emit(
            value = AutoPaymentStatus(
                hasAutoPayments = value.hasAutoPayments,
                hasErrors = value.hasErrors,
                errorAutoPaymentId = value.errorAutoPaymentId
            )
        )
    }
}
