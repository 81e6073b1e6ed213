/*
 * Wraps the bonus balance from each LoyaltyBonusBalanceDto in a domain LoyaltyBonusBalance and
 * emits it to the wrapped collector, one value out for each value in.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.LoyaltyBonusBalanceDto
import com.welvivio.domain.models.loyalty.LoyaltyBonusBalance
import kotlinx.coroutines.flow.FlowCollector

class ReloadBalanceLoyaltyProgramsFlowCollector(
    private val collector: FlowCollector<LoyaltyBonusBalance>
): FlowCollector<LoyaltyBonusBalanceDto> {
    override suspend fun emit(value: LoyaltyBonusBalanceDto) {
        val result = LoyaltyBonusBalance(bonusBalance = value.bonusBalance)
        collector.emit(result)
    }
}
