/*
 * Runs when an account's readings flow ends: it restores the captured loaded state, then verifies
 * meter readings for that account's id and region.
 */
package com.welvivio.yasnomobile.ui.main.home

import com.welvivio.domain.models.contract.Contract
import kotlinx.coroutines.flow.FlowCollector

class InputReadingsCompletion(
    private val viewModel: HomeViewModel,
    private val curState: HomeUiState.LoadedData,
    private val account: Contract
) {

    suspend operator fun invoke(
        collector: FlowCollector<*>, cause: Throwable?
    ) {
        // Cause is not checked, so this runs the same after normal completion or an error.
        viewModel.emitState(curState)
        viewModel.verifyEnergyMeterReadings(
            account.id,
            account.region,
            null,
            false
        )
    }
}
