/*
 * Models the energy payments screen's states as a serializable sealed hierarchy: idle, loading,
 * reloaded data, and loaded data with a selection. LoadedPaymentsData flattens every invoice's
 * payments into one list and derives its selection flags and percentages by comparing that list's
 * size with the selected invoice set.
 */
package com.welvivio.yasnomobile.ui.energy_payments

import com.welvivio.domain.models.payments.ExtendedEnergyPayment
import com.welvivio.domain.models.payments.ExtendedEnergyPaymentInvoice
import com.welvivio.domain.models.payments.Invoice
import com.welvivio.yasnomobile.utils.toPercent
import java.io.Serializable

sealed class EnergyPaymentsUiState : Serializable {

    object Idle : EnergyPaymentsUiState()

    object Loading : EnergyPaymentsUiState()

    data class ReloadedPaymentsData(
        val paymentsViewItems: List<BaseEnergyPaymentInvoiceItem>,
        val paymentInvoices: List<ExtendedEnergyPaymentInvoice>,
    ) : EnergyPaymentsUiState()

    data class LoadedPaymentsData(
        val selectInvoices: Set<Invoice>,
        val paymentEntryPoint: String,
        val paymentsViewItems: List<BaseEnergyPaymentInvoiceItem> = listOf(),
        val paymentInvoices: List<ExtendedEnergyPaymentInvoice> = listOf(),
        val shouldSaveCard: Boolean = true,
    ) : EnergyPaymentsUiState() {
        /**
         * Built once when the state is constructed, so the counts below measure selections against
         * individual payments rather than against invoices.
         */
        private val paymentInvoicesFlattened: List<ExtendedEnergyPayment> = mutableListOf<ExtendedEnergyPayment>().apply {
            paymentInvoices.forEach { invoice -> addAll(invoice.payments) }
        }

        /**
         * Compares sizes only, so this is true whenever the selected set holds as many entries as
         * there are flattened payments.
         */
        val allBillsSelected: Boolean get() = paymentInvoicesFlattened.size == selectInvoices.size

        val allBillsUnselected: Boolean get() = selectInvoices.isEmpty()

        val billIdsNumber: Int get() = paymentInvoicesFlattened.size

        /**
         * Fraction of payments selected, scaled to 0..100 before toPercent, e.g. 3 selected of 4
         * payments gives 0.75 * 100 = 75.0.
         */
        val paymentSplitPartAll: Int get() = ((selectInvoices.size / paymentInvoicesFlattened.size.toDouble()) * 100).toPercent()

        /**
         * The same ratio counting only selected invoices with a negative amount, e.g. 1 such
         * invoice of 4 payments gives 25.0.
         */
        val paymentSplitPartNeg: Int get() = ((selectInvoices.filter { it.amount < 0.0 }.size / paymentInvoicesFlattened.size.toDouble()) * 100).toPercent()
    }
}
