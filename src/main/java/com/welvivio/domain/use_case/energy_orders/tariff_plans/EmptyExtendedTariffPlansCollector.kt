/*
 * Maps each incoming list, null or not, to a default ExtendedTariffPlansInfo sent downstream.
 */
package com.welvivio.domain.use_case.energy_orders.tariff_plans

import com.welvivio.domain.models.energy_order.tariff_plans.ExtendedTariffPlansInfo
import kotlinx.coroutines.flow.FlowCollector

internal class EmptyExtendedTariffPlansCollector(
    private val downstream: FlowCollector<ExtendedTariffPlansInfo?>
) : FlowCollector<List<*>?> {
    /**
     * The value itself is never read.
     */
    override suspend fun emit(value: List<*>?) {
        downstream.emit(
            ExtendedTariffPlansInfo()
        )
    }
}
