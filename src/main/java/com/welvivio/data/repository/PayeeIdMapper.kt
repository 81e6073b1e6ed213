/*
 * Unwraps the payee identifier from each response record and emits it to the wrapped collector as
 * a PayeeId.
 */
package com.welvivio.data.repository

import app.payments.PayeeId
import com.welvivio.data.remote.dto.energy_payment.PayeeIdDto
import kotlinx.coroutines.flow.FlowCollector

class PayeeIdMapper(
    val downstream: FlowCollector<PayeeId>
) : FlowCollector<PayeeIdDto> {
    override suspend fun emit(value: PayeeIdDto) {
        downstream.emit(PayeeId(
            value.payeeId,
        ))
    }
}
