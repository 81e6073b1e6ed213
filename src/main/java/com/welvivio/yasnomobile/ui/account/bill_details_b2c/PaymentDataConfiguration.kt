/*
 * A payment data check that accepts every invoice list, returning true without inspecting it.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2c

import com.welvivio.yasnomobile.ui.base.payment.BottomPaymentView

internal class PaymentDataConfiguration :
    suspend (List<BottomPaymentView.YasnoInvoice>) -> Boolean {
    override suspend fun invoke(invoices: List<BottomPaymentView.YasnoInvoice>): Boolean = true

}
