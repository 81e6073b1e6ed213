/*
 * Converts each Google Pay payment response DTO into the domain response and emits it to the
 * wrapped collector.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_payment.PaymentWithGooglePayResponseDto
import com.welvivio.domain.models.payments.PaymentWithGooglePayResponse
import kotlinx.coroutines.flow.FlowCollector

class PayWithGooglePayCollector(@JvmField val upstream: FlowCollector<PaymentWithGooglePayResponse>): FlowCollector<PaymentWithGooglePayResponseDto> {
    override suspend fun emit(value: PaymentWithGooglePayResponseDto) {
        // Arguments are positional, so their order must match the constructor: actionMPI, pareq,
        // md, termUrl, then isNeed3DS.
        upstream.emit(
            PaymentWithGooglePayResponse(
                value.actionMPI,
                value.pareq,
                value.md,
                value.termUrl,
                value.isNeed3DS
            )
        )
    }
}
