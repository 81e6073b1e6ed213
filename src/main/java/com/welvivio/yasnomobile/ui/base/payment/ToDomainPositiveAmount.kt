/*
 * Returns true only for invoices whose amount is strictly above zero.
 */
package com.welvivio.yasnomobile.ui.base.payment

internal object ToDomainPositiveAmount : (BottomPaymentView.YasnoInvoice) -> Boolean {
    override fun invoke(yi: BottomPaymentView.YasnoInvoice) = yi.amount > 0.0
}
