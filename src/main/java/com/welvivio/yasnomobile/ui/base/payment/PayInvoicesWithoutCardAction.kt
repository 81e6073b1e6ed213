/*
 * Starts a cardless invoice payment by recording and logging the bill number, then passes the
 * payment to the delegate with a result handler bound to the same view model.
 */
package com.welvivio.yasnomobile.ui.base.payment

import logging.AnalyticsTracker
import app.payments.PaymentWithoutCardData

internal class PayInvoicesWithoutCardAction(
    private val model: BottomPaymentViewModel,
    private val payDelegate: VelvetecPaymentDelegate
) {
    suspend operator fun invoke(payment: PaymentWithoutCardData) {
        model.selectedRecommendedAmountText = payment.billNumber
        AnalyticsTracker.logDebug("payInvoicesWithoutCard >> billNumber >> ${payment.billNumber}")
        payDelegate.payInvoicesWithoutCard(
            payment,
            PayInvoicesWithoutCardResultHandler(model)
        )
    }
}
