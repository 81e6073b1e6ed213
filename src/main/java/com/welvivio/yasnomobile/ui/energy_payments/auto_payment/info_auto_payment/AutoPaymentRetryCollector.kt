/*
 * Handles bill numbers from a flow: for each one, the view model sends a retry event for that bill
 * and then goes back to the loaded data given to the constructor.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.info_auto_payment

import kotlinx.coroutines.flow.FlowCollector

class AutoPaymentRetryCollector(
    val viewModel: AutoPaymentInfoViewModel,
    val loadedData: AutoPaymentInfoUiState.LoadedData
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        collectValue(value)
    }

    suspend fun collectValue(billNumber: String) {
        viewModel.apply {
            sendSingleEvent(RetryAutoPayment(billNumber))
            // Re-emits the captured loaded state after the event, leaving the screen on the same
            // data.
            emitState(loadedData)
        }
    }
}
