package com.welvivio.yasnomobile.ui.base.payment

/**
 * Completion handler of the load-data pipeline.
 * Always resets the state to idle; when the flow ended with an error it shows
 * the error and asks for the invoices to be refreshed.
 */
internal class LoadDataErrorHandler(
    private val model: BottomPaymentViewModel
) {
    suspend operator fun invoke(e: Throwable?) {
        // Idle is emitted on every completion; a null cause means the flow finished without error.
        model.emitState(YasnoPaymentsUiState.Idle)
        if (e != null) {
            model.sendSingleEvent(
                ShowError(null)
            )
            model.sendSingleEvent(RefreshInvoicesAction.INSTANCE)
        }
    }
}
