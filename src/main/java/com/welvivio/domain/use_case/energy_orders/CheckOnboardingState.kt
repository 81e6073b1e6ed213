/*
 * Returns OrderExists for the first loaded energy order with status New, or NewOrder when none is
 * New or the flow emits nothing.
 */
package com.welvivio.domain.use_case.energy_orders

import com.welvivio.domain.models.energy_common.OrderStatus
import kotlinx.coroutines.flow.firstOrNull
import repository.OnboardingRepository

class CheckOnboardingState(private val repository: OnboardingRepository) {
	suspend operator fun invoke(): OrderState {
		repository.getOrLoadEnergyOrders().firstOrNull()
			?.firstOrNull { it.orderStatus == OrderStatus.New }
			?.let { return OrderExists(it) }

		return NewOrder.INSTANCE
	}
}
