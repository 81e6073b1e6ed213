/*
 * Adapts a flow of AutoPaymentParamsDto into a flow of domain AutoPaymentParams. Each value it
 * collects is copied field by field into domain objects and passed to the wrapped collector, so
 * every upstream emit produces exactly one downstream emit.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.auto_peyment.AutoPaymentParamsDto
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentParams
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentParamsDates
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentParamsLimit
import kotlinx.coroutines.flow.FlowCollector

class AutoPaymentParamsCollector(private val collector: FlowCollector<AutoPaymentParams>) :
    FlowCollector<AutoPaymentParamsDto> {
    /**
     * The two date ranges and the limit are built first and then assembled with the due date. The
     * emit call suspends until the wrapped collector has handled the result.
     */
    override suspend fun emit(value: AutoPaymentParamsDto) {
        val accrualDates = AutoPaymentParamsDates(
            from = value.accrualDates.from,
            to = value.accrualDates.to
        )
        val availableDates = AutoPaymentParamsDates(
            from = value.availableDates.from,
            to = value.availableDates.to
        )
        val limit = AutoPaymentParamsLimit(
            maximal = value.limit.maximal,
            minimal = value.limit.minimal
        )
        val bonusProgramExpiration = value.loyaltyProgramDueDate

        val params = AutoPaymentParams(
            accrualDates = accrualDates,
            availableDates = availableDates,
            limit = limit,
            loyaltyProgramDueDate = bonusProgramExpiration
        )
        collector.emit(params)
    }
}
