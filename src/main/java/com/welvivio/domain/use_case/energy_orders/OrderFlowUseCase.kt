package com.welvivio.domain.use_case.energy_orders

import com.welvivio.domain.models.energy_common.District
import com.welvivio.domain.models.energy_order.EnergyOrderOnboarding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import repository.OnboardingRepository

/**
 * The onboarding order and its steps. It is also a [TariffPlanSubmitUseCase], as the graph hands
 * it where the screens take one. [variant] selects what [execute] does: 2 resets the order, any
 * other value reads the districts of the region with that id.
 */
open class OrderFlowUseCase(
    repository: OnboardingRepository,
    variant: Int
) : TariffPlanSubmitUseCase(repository, variant) {

    /**
     * A null orderId throws IllegalArgumentException. An id of -1 creates a new order, and any
     * other value observes that order id.
     */
    fun orderFlow(orderId: Int?): Flow<EnergyOrderOnboarding> {
        requireNotNull(orderId) { "Incorrect orderId" }
        val orders = if (orderId == -1) {
            repository.createEnergyOrder()
        } else {
            repository.getEnergyOrderById(orderId)
        }
        return flow { orders.collect(GetOrCreateEnergyOrderOnboardingCollector(this)) }
    }

    suspend fun execute(orderId: Int): List<District> = when (variant) {
        2 -> {
            repository.resetEnergyOrder(orderId)
            emptyList()
        }
        else -> repository.getDistrictsByRegion(orderId).first()
    }
}
