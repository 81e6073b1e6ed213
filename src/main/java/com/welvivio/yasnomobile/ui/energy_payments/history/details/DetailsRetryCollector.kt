/*
 * Collects order numbers from a flow. For each one, it sends the view model a one-off retry event
 * for that order and then re-emits the loaded state it was constructed with.
 */
package com.welvivio.yasnomobile.ui.energy_payments.history.details

import kotlinx.coroutines.flow.FlowCollector

class DetailsRetryCollector(
    private val viewModel: PaymentsHistoryDetailsViewModel,
    private val loadedData: PaymentsHistoryDetailsUiState.LoadedData
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        handleRetry(value)
    }

    private suspend fun handleRetry(orderNumber: String) {
        viewModel.sendSingleEvent(RetryAutoPaymentEvent(orderNumber))
        viewModel.emitState(loadedData)
    }
}
