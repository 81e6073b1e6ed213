/*
 * Sends an open-payments event for the pending account at a position, choosing top-up or debt
 * payment by its debt.
 */
package com.welvivio.yasnomobile.ui.main.home

class PayForAccount(
    private val viewModel: HomeViewModel,
    private val accountPosition: Int
) {
    suspend operator fun invoke() {
        val account = viewModel.pendingItems[accountPosition]
        // A debt of zero or less opens the top-up screen; a positive debt needs LoadedData, or no
        // event is sent.
        val openPayEvent = if (account.debt <= 0) {
            HomeEvent.OpenPayments(OpenPaymentType.OpenTopupScreen(account.id))
        } else {
            val curState = viewModel.stateReadOnly.value as? HomeUiState.LoadedData ?: return
            viewModel.createOpenPaymentsEvent(curState, account.id)
        }
        viewModel.sendSingleEvent(openPayEvent)
    }
}
