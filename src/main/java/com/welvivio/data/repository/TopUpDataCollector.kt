/*
 * Converts each recommended-amount DTO into TopUpData and emits it downstream. The next accrual
 * window's start and end are parsed, and the balance and recommended amounts are carried over.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.RecommendedAmountDto
import com.welvivio.domain.models.balance.TopUpData
import com.welvivio.domain.utils.parseDateTime
import kotlinx.coroutines.flow.FlowCollector

class TopUpDataCollector (
    private val collector: FlowCollector<TopUpData>,
): FlowCollector<RecommendedAmountDto> {
    override suspend fun emit(value: RecommendedAmountDto) {
        val original = value
        val nextAccrualDto = original.nextAccrual
        val mapped = TopUpData(
            balance = original.balance,
            nextAccrualStart = nextAccrualDto.start.parseDateTime(),
            nextAccrualEnd = nextAccrualDto.end.parseDateTime(),
            recommendedAmount = original.recommendedAmount,
            recommendedAmounts = original.recommendedAmounts.filterIsInstance<Double>()
        )
        collector.emit(mapped)
    }
}
