/*
 * Adapts a flow collector: each EnergyOrder it receives is wrapped in an EnergyOrderOnboarding and
 * forwarded to the downstream collector, in the same order.
 */
package com.welvivio.domain.use_case.energy_orders

import kotlinx.coroutines.flow.FlowCollector
import energy.onboarding.EnergyOrder
import com.welvivio.domain.models.energy_order.EnergyOrderOnboarding

class GetOrCreateEnergyOrderOnboardingCollector(
	private val downstream: FlowCollector<EnergyOrderOnboarding>
) : FlowCollector<EnergyOrder> {

	override suspend fun emit(value: EnergyOrder) {
		downstream.emit(EnergyOrderOnboarding(value))
	}
}
