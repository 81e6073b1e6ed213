/*
 * Fetches the actual energy orders from the view model's repository and suspends until a list is
 * available.
 */
package com.welvivio.yasnomobile.ui.main.home

import energy.onboarding.EnergyOrder
import kotlinx.coroutines.flow.first

class HomeLoadOrders(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke(): List<EnergyOrder> {
        // Only the first emission is returned.
        return viewModel.energyOrders.repository.getActualEnergyOrders()
            .first()
    }
}
