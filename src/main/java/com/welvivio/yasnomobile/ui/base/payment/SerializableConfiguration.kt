/*
 * Keeps the payment sheet's invoice selection as a Serializable value and derives selection flags
 * and percentages from it.
 */
package com.welvivio.yasnomobile.ui.base.payment

import com.welvivio.domain.models.balance.TopUpData
import com.welvivio.yasnomobile.ui.base.payment.BottomPaymentView.YasnoInvoice
import com.welvivio.yasnomobile.utils.roundPercent
import java.io.Serializable

data class SerializableConfiguration(
    val allowGlobalEdit: Boolean = false,
    val paymentInvoices: List<YasnoInvoice> = listOf(),
    val selectPaymentInvoices: List<YasnoInvoice> = listOf(),
    val topUpData: TopUpData? = null,
    val showRecommendedAmountHints: Boolean = false,
    val hasB2Cs: Boolean,
    val isFormedAccrual: Boolean? = null
): Serializable {
    /**
     * Compares counts only, so any two lists of the same size count as all selected.
     */
    val allBillsSelected get() = paymentInvoices.size == selectPaymentInvoices.size
    val allBillsUnselected get() = selectPaymentInvoices.isEmpty()
    val billIdsNumber get() = paymentInvoices.size
    /**
     * Share of invoices selected, e.g. 3 of 4 gives 75.0 before roundPercent.
     */
    val paymentSplitPartAll get() = ((selectPaymentInvoices.size.toDouble()  / paymentInvoices.size.toDouble()) * 100.0).roundPercent()
    val paymentSplitPartNeg: Int
        get() {
            // Counts selected invoices with a negative amount, then divides by all invoices rather
            // than by the selected ones.
            val allSelectedB2C = selectPaymentInvoices.filter { it.amount < 0.0 }.size
            return ((allSelectedB2C.toDouble()  / paymentInvoices.size.toDouble()) * 100.0).roundPercent()
        }
}
