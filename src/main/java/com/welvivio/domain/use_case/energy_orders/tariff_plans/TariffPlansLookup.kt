/*
 * Starts tariff plan loading for an order whose region is set, wrapping the repository flow and
 * the order in a DispatchingFlow.
 */
package com.welvivio.domain.use_case.energy_orders.tariff_plans

import com.welvivio.domain.use_case.energy_contracts.DispatchingFlow
import energy.onboarding.EnergyOrder

class TariffPlansLookup(private val info: GetTariffPlansInfo) {
    suspend operator fun invoke(order: EnergyOrder): DispatchingFlow {
        // Unlike ExtendedTariffPlansLookup, a region id of 0 is rejected with
        // IllegalArgumentException instead of offering regions.
        return if (order.region.id == 0) {
            throw IllegalArgumentException("Region should be selected!")
        } else {
            val tariffsFlow = info.utilityProductsRepository.getTariffPlans(order.region.id, order.operator.id)
            DispatchingFlow(tariffsFlow, 1, order)
        }
    }
}
