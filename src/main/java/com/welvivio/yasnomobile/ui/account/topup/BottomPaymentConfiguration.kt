/*
 * Accepts any list of invoices and returns true without reading it.
 */
package com.welvivio.yasnomobile.ui.account.topup

import com.welvivio.yasnomobile.ui.base.payment.BottomPaymentView

object BottomPaymentConfiguration {

    suspend operator fun invoke(lineRanges: List<BottomPaymentView.YasnoInvoice>): Boolean {
        return true
    }
}
