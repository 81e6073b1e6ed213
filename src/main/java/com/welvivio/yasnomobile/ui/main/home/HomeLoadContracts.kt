/*
 * Suspends until the view model's energy-contracts flow emits, then returns that first
 * ContractsState and ignores later emissions.
 */
package com.welvivio.yasnomobile.ui.main.home

import com.welvivio.domain.use_case.energy_contracts.ContractsState
import kotlinx.coroutines.flow.first

class HomeLoadContracts(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke(): ContractsState {
        return viewModel.energyContracts().first()
    }
}
