package com.welvivio.yasnomobile.ui.base.payment

import com.welvivio.yasnomobile.ui.energy_payments.result.EnergyPaymentResultArguments

/**
 * Handles navigation to the payment result screen after a successful payment.
 * Without a bill number the invalid-invoices event is sent instead.
 */
internal class OpenPaymentsResultBlock(
    private val billNumber: String,
    private val model: BottomPaymentViewModel
) {
    suspend operator fun invoke() {
        // With an empty bill number the result screen is never opened; only the invalid-invoices
        // event goes out.
        if (billNumber.isEmpty()) {
            model.sendSingleEvent(
                ShowInvalidInvoicesAction.INSTANCE
            )
            return
        }
        
        // The flag is true only for a positive commission, so zero counts as none.
        model.openPaymentsResult(
            EnergyPaymentResultArguments(
                "card",
                billNumber,
                model.getPaymentsData().commission > 0
            )
        )
    }
}
