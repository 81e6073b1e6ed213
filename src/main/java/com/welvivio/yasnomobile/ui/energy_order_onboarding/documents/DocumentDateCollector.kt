/*
 * Forwards each TariffPlanInfo's shippingDate to the downstream collector, turning a tariff flow
 * into a date flow with one date per item.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents

import java.time.ZonedDateTime
import kotlinx.coroutines.flow.FlowCollector
import tariff.TariffPlanInfo

class DocumentDateCollector(
    private val downstream: FlowCollector<ZonedDateTime>
) : FlowCollector<TariffPlanInfo> {
    override suspend fun emit(value: TariffPlanInfo) {
        val date = value.shippingDate
        downstream.emit(date)
    }
}
