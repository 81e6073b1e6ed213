/*
 * Pays the given invoices with a saved card once three checks pass in order, returning without
 * paying at the first check that fails. The payment flow sends a retry event when it starts and
 * turns an upstream error into a ShowError event. Each response then goes to
 * PayInvoicesWithCardResponseHandler.
 */
package com.welvivio.yasnomobile.ui.base.payment

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import logging.AnalyticsTracker
import kotlinx.coroutines.flow.collect

/**
 * Handles full validation + pay-with-card + navigation logic.
 * Receives invoices, areInvoicesValid lambda, allowGlobalEdit, and cardId.
 */
internal class PayInvoicesWithCardBlock(
    private val model: BottomPaymentViewModel,
    private val invoices: List<BottomPaymentView.YasnoInvoice>,
    private val areInvoicesValid: suspend (invalid: List<BottomPaymentView.YasnoInvoice>) -> Boolean,
    private val allowGlobalEdit: Boolean,
    private val cardId: Int
) {
    suspend operator fun invoke() {
        if (!model.validationInvoices(invoices)) return
        if (!areInvoicesValid(invoices)) return
        if (!model.handleFieldValidation(allowGlobalEdit, invoices)) return
        AnalyticsTracker.instance.log("payInvoicesWithCard >> invoices >> ${invoices.size}")
        val paymentFlow = model.payWithCard(cardId, invoices.toDomainSet())
            .onStart { PayInvoicesWithCardRetryBlock(model)() }
            .catch { PayInvoicesWithCardErrorHandler(model)(it) }
        // catch covers only errors from payWithCard and onStart, not errors thrown by the response
        // handler during collect.
        paymentFlow.collect(PayInvoicesWithCardResponseHandler(model)::invoke)
    }
}
