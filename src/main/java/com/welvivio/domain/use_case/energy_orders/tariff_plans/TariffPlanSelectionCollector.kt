/*
 * Forwards each TariffPlanInfo downstream after flagging the plan whose billing id matches the
 * order's selected tariff.
 */
package com.welvivio.domain.use_case.energy_orders.tariff_plans

import energy.onboarding.EnergyOrder
import kotlinx.coroutines.flow.FlowCollector
import tariff.TariffPlanInfo

internal class TariffPlanSelectionCollector(
    private val downstream: FlowCollector<TariffPlanInfo?>,
    private val selection: EnergyOrder
) : FlowCollector<TariffPlanInfo?> {
    override suspend fun emit(value: TariffPlanInfo?) {
        var sourcePlanInfo = value
        val selectedTariffBillingId = selection.tariff?.tariffBillingId
        // With no selected tariff, the value passes through unchanged, even when it is null.
        if (selectedTariffBillingId != null) {
            // A null value reaches this dereference only when a selection exists, and then it
            // throws.
            val selectedTariffIndex = sourcePlanInfo!!.tariffPlans.indexOfFirst {
                it.tariffBillingId == selectedTariffBillingId
            }
            // An index of -1 means no plan matched, so the original info is forwarded as is.
            if (selectedTariffIndex != -1) {
                val mutableTariffPlans = sourcePlanInfo.tariffPlans.toMutableList()
                val selectedTariffPlan = mutableTariffPlans[selectedTariffIndex]
                mutableTariffPlans[selectedTariffIndex] = selectedTariffPlan.copy(
                    isTariffPlanSelected = true
                )
                sourcePlanInfo = TariffPlanInfo.withTariffPlans(
                    sourcePlanInfo,
                    mutableTariffPlans
                )
            }
        }
        downstream.emit(sourcePlanInfo)
    }
}
