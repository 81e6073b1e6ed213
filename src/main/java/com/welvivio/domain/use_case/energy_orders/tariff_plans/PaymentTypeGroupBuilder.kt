/*
 * Appends one payment type group to a list owned by the caller, with the given plans split by
 * trading type.
 */
package com.welvivio.domain.use_case.energy_orders.tariff_plans

import com.welvivio.domain.models.energy_order.tariff_plans.ExtendedTariffPaymentTypeGroup
import com.welvivio.domain.models.energy_order.tariff_plans.ExtendedTariffTradingTypeGroup
import com.welvivio.domain.models.energy_order.tariff_plans.PaymentType
import com.welvivio.domain.models.energy_order.tariff_plans.TariffPlan
import com.welvivio.domain.models.energy_order.tariff_plans.TradingType

class PaymentTypeGroupBuilder(
    private val paymentTypeGroup: MutableList<ExtendedTariffPaymentTypeGroup>
) {
    operator fun invoke(
        paymentType: PaymentType,
        plans: List<TariffPlan>
    ) {
        val tradingTypeGroups = mutableListOf<ExtendedTariffTradingTypeGroup>()
        // mutableMapOf keeps insertion order, so trading type groups appear in the order each type
        // is first met among the plans.
        val tradingTypePlans = mutableMapOf<TradingType, MutableList<TariffPlan>>()

        plans.forEach { plan ->
            if (plan.tradingType in tradingTypePlans) {
                tradingTypePlans[plan.tradingType]!!.add(plan)
            } else {
                tradingTypePlans[plan.tradingType] = mutableListOf(plan)
            }
        }

        tradingTypePlans.forEach { planGroup ->
            tradingTypeGroups.add(ExtendedTariffTradingTypeGroup(planGroup.key, tariffPlans = planGroup.value))
        }

        // One group is appended per call, even for an empty plans list, in which case its trading
        // type groups are empty.
        this.paymentTypeGroup.add(ExtendedTariffPaymentTypeGroup(paymentType, tradingTypeGroup = tradingTypeGroups))
    }
}
