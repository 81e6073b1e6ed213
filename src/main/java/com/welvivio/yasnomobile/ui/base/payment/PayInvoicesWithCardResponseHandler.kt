/*
 * Logs each card payment response and opens the result screen for its bill number, also passing
 * whether the current payment data carries a commission.
 */
package com.welvivio.yasnomobile.ui.base.payment

import com.welvivio.yasnomobile.ui.energy_payments.result.EnergyPaymentResultArguments
import logging.AnalyticsTracker
import app.payments.PaymentWithSavedCardResponse

/**
 * Logs the payment response and navigates to the result screen.
 */
internal class PayInvoicesWithCardResponseHandler(
    private val model: BottomPaymentViewModel
) {
    suspend operator fun invoke(response: PaymentWithSavedCardResponse) {
        AnalyticsTracker.instance.log("payInvoicesWithCard >> response >> $response")
        // A commission of 0 gives false, and any positive amount such as 15 gives true.
        model.openPaymentsResult(
            EnergyPaymentResultArguments(
                "card",
                response.billNumber,
                model.getPaymentsData().commission > 0
            )
        )
    }
}
