/*
 * Marks the order's selected tariff within the incoming TariffPlanInfo, then splits its plans by
 * upfrontPaymentType and emits one ExtendedTariffPlansInfo carrying the shipping fields and the
 * groups. Each group is appended to a shared list by a fresh PaymentTypeGroupBuilder.
 */
package com.welvivio.domain.use_case.energy_orders.tariff_plans

import com.welvivio.domain.models.energy_order.tariff_plans.ExtendedTariffPaymentTypeGroup
import com.welvivio.domain.models.energy_order.tariff_plans.ExtendedTariffPlansInfo
import energy.onboarding.EnergyOrder
import kotlinx.coroutines.flow.FlowCollector
import tariff.TariffPlanInfo

internal class ExtendedTariffPlansGroupingCollector(
    private val downstream: FlowCollector<ExtendedTariffPlansInfo?>,
    private val planMapper: GetExtendedTariffPlansInfo,
    private val selection: EnergyOrder
) : FlowCollector<TariffPlanInfo?> {
    override suspend fun emit(value: TariffPlanInfo?) {
        // A null input throws NullPointerException here.
        var sourcePlanInfo = value!!
        val selectedTariffBillingId = selection.tariff?.tariffBillingId
        if (selectedTariffBillingId != null) {
            val selectedTariffIndex = sourcePlanInfo.tariffPlans.indexOfFirst {
                it.tariffBillingId == selectedTariffBillingId
            }
            // Only the first plan with a matching billing id is flagged; with no match, the plans
            // stay as they came.
            if (selectedTariffIndex != -1) {
                // The plans are copied into a new list before one entry is flagged.
                val mutableTariffPlans = sourcePlanInfo.tariffPlans.toMutableList()
                val selectedTariffPlan = mutableTariffPlans[selectedTariffIndex]
                mutableTariffPlans[selectedTariffIndex] = selectedTariffPlan.copy(isTariffPlanSelected = true)
                sourcePlanInfo = TariffPlanInfo.withTariffPlans(sourcePlanInfo, mutableTariffPlans)
            }
        }
        val groupedPlans = mutableListOf<ExtendedTariffPaymentTypeGroup>()
        // groupBy keeps keys in first-seen order, so plans with types A, B, A give group A and
        // then group B.
        sourcePlanInfo.tariffPlans
            .groupBy { it.upfrontPaymentType }
            .forEach { (upfrontPaymentType, tariffPlans) ->
                PaymentTypeGroupBuilder(groupedPlans)(
                    paymentType = upfrontPaymentType,
                    plans = tariffPlans
                )
            }
        downstream.emit(
            ExtendedTariffPlansInfo(
                shippingDate = sourcePlanInfo.shippingDate,
                shippingMonthChangeDay = sourcePlanInfo.shippingMonthChangeDay,
                paymentTypeGroups = groupedPlans
            )
        )
    }
}
