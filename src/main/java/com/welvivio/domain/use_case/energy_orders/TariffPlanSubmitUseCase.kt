/*
 * Passes each order step straight to the onboarding repository, one repository call per method,
 * keeping no state beyond the two constructor values.
 */
package com.welvivio.domain.use_case.energy_orders

import com.welvivio.domain.models.energy_common.Locality
import com.welvivio.domain.models.energy_order.tariff_plans.TariffPlan
import energy.onboarding.EnergyOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import repository.OnboardingRepository
import tariff.ChangeTariffPlanModel

/**
 * Order steps over the onboarding repository. [variant] selects what [fetch] does: 0 reads the
 * order, any other value cancels it.
 */
open class TariffPlanSubmitUseCase(
    val repository: OnboardingRepository,
    val variant: Int
) {
    suspend fun submitTariffPlan(orderId: Int, plan: TariffPlan) {
        // Only the plan's billing id and actual tariff id reach the repository; any other data the
        // plan holds is not sent.
        repository.changeTariffPlan(
            orderId,
            ChangeTariffPlanModel(plan.tariffBillingId, plan.actualTariffId)
        )
    }

    suspend fun fetch(orderId: Int): EnergyOrder = when (variant) {
        // first() takes the first order, stops collecting, and throws if the flow completes empty.
        0 -> repository.getEnergyOrderById(orderId).first()
        else -> repository.cancelEnergyOrder(orderId)
    }

    fun loadPaymentOrders(): Flow<List<EnergyOrder>> = repository.loadEnergyOrders()

    fun getLocalitiesByRegion(regionId: Int, query: String): Flow<List<Locality>> =
        repository.getLocalitiesByRegion(regionId, query)
}
