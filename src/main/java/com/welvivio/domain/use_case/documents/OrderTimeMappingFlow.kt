/*
 * Replaces each emitted tariff plan with its shipping date before passing it on, and any other
 * value fails the cast.
 */
package com.welvivio.domain.use_case.documents

import kotlinx.coroutines.flow.FlowCollector
import tariff.TariffPlanInfo

class OrderTimeMappingFlow(
    @JvmField val upstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val _tariffPlan = value as TariffPlanInfo
        return upstream.emit(_tariffPlan.shippingDate)
    }
}
