/*
 * Converts each auto-payment save DTO into a domain AutoPaymentSave and forwards it to the wrapped
 * downstream collector, so every value received produces exactly one value emitted.
 */
package com.welvivio.data.repository

import autopayment.AutoPaymentDebt
import com.welvivio.data.remote.dto.auto_peyment.AutoPaymentSaveDto
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentSave
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentSaveItem
import kotlinx.coroutines.flow.FlowCollector

class AutoPaymentSaveFlowMapper(
    private val downstream: FlowCollector<AutoPaymentSave>,
) : FlowCollector<AutoPaymentSaveDto> {

    override suspend fun emit(value: AutoPaymentSaveDto) {
        downstream.emit(
            AutoPaymentSave(
                autoPayment = AutoPaymentSaveItem(value.autoPayment.id),
                debt = value.debt?.let { AutoPaymentDebt(it.amount) },
            )
        )
    }
}
