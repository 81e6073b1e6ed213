/*
 * Returns a flow of an order's extended tariff choices. With region id 0 it relays the regions;
 * otherwise it relays the tariff plans for the order's region and operator. Either way, values
 * pass through a collector that writes into the returned flow.
 */
package com.welvivio.domain.use_case.energy_orders.tariff_plans

import energy.onboarding.EnergyOrder
import kotlinx.coroutines.flow.flow

class ExtendedTariffPlansLookup(private val info: GetExtendedTariffPlansInfo) {
    suspend operator fun invoke(order: EnergyOrder) = when (order.region.id) {
        // No region chosen yet: the regions are offered instead of tariff plans
        0 -> {
            flow { info.utilityProductsRepository.getRegions().collect(EmptyExtendedTariffPlansCollector(this)) }
        }

        else -> {
            // Requested as soon as invoke runs, whereas getRegions above is called only once the
            // returned flow is collected.
            val tariffsFlow = info.utilityProductsRepository.getTariffPlans(order.region.id, order.operator.id)
            flow { tariffsFlow.collect(ExtendedTariffPlansGroupingCollector(this, info, order)) }
        }
    }
}
