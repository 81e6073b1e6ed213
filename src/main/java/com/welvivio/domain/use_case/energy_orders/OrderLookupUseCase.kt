package com.welvivio.domain.use_case.energy_orders

import energy.onboarding.EnergyOrder
import kotlinx.coroutines.flow.Flow
import repository.OnboardingRepository

class OrderLookupUseCase(val repository: OnboardingRepository) {
    /**
     * Uses the same id rules as [OrderFlowUseCase.orderFlow]: null throws and -1 creates a new
     * order. The orders are not wrapped for the onboarding.
     */
    fun orderFlow(orderId: Int?): Flow<EnergyOrder> {
        requireNotNull(orderId) { "Incorrect orderId" }
        return if (orderId == -1) {
            repository.createEnergyOrder()
        } else {
            repository.getEnergyOrderById(orderId)
        }
    }
}
