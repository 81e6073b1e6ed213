/*
 * Adapts a collector of dates to accept tariff plan info. For each plan it receives, in order, it
 * forwards that plan's shippingDate downstream.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new

import tariff.TariffPlanInfo
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.FlowCollector

class ZonedDateTimeCollector(
    private val downstream: FlowCollector<ZonedDateTime>
): FlowCollector<TariffPlanInfo> {
    override suspend fun emit(value: TariffPlanInfo) {

        downstream.emit(
            value = value.shippingDate
        )
    }
}
