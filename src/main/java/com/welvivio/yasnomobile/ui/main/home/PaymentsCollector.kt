/*
 * Receives payment data for one contract, republishes the already loaded home state, then asks the
 * view model to check meter readings for that contract.
 */
package com.welvivio.yasnomobile.ui.main.home

import com.welvivio.domain.models.contract.Contract
import com.welvivio.domain.models.payments.AccountB2CPayments
import kotlinx.coroutines.flow.FlowCollector

class PaymentsCollector(private val viewModel: HomeViewModel, private val loadedData: HomeUiState.LoadedData, private val contract: Contract) :
    FlowCollector<AccountB2CPayments?> {

    override suspend fun emit(value: AccountB2CPayments?) {
        handlePayments(value)
    }

    private suspend fun handlePayments(payments: AccountB2CPayments?) {
        viewModel.emitState(loadedData)
        // A null payment passes no last reading and reports no electric meter.
        viewModel.verifyEnergyMeterReadings(
            contract.id,
            contract.region,
            payments?.lastReading,
            payments != null && payments.electricMeterExists
        )
    }
}
