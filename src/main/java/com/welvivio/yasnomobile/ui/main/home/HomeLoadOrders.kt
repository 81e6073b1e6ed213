package com.welvivio.yasnomobile.ui.main.home

import com.welvivio.data.repository.OnboardingRepositoryImpl
import kotlinx.coroutines.flow.first

class HomeLoadOrders(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke(): List<b5.a_2> {
        // The cast throws unless the repository is an OnboardingRepositoryImpl; only the first
        // emission is returned.
        return (viewModel.energyOrders.repository as OnboardingRepositoryImpl).getActualEnergyOrders()
            .first()
    }
}
