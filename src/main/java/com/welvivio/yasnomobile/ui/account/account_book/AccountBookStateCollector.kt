/*
 * Draws each account book UI state onto the fragment's views. A loading state shows the
 * full-screen progress dialog, and every other state dismisses it. A loaded state with non-empty
 * history shows the content, fills the year selector and the history list, and on first display
 * sets up the bottom payment view with a single prepayment invoice for the account. The payment
 * view's visibility also marks that setup has happened, so later emissions only refresh the lists.
 */
package com.welvivio.yasnomobile.ui.account.account_book

import android.view.View

import app.binding.FragmentAccountBookBinding

import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.invoice_details.InvoiceType
import com.welvivio.yasnomobile.ui.account.AccountActivity
import com.welvivio.yasnomobile.ui.base.payment.BottomPaymentView
import com.welvivio.yasnomobile.ui.base.payment.PaymentConfiguration
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog

import kotlinx.coroutines.flow.FlowCollector

import kotlin.math.absoluteValue

class AccountBookStateCollector(
    private val fragment: AccountBookFragment,
    private val binding: FragmentAccountBookBinding
): FlowCollector<AccountBookUiState> {

    override suspend fun emit(value: AccountBookUiState) {
        if (value is AccountBookUiState.Loading) {
            FullScreenProgressDialog.show(fragment.requireActivity())
        } else {
            FullScreenProgressDialog.dismiss(fragment.requireActivity())
        }
        if(value is AccountBookUiState.LoadedData) {
            // With empty history only the empty view is shown; the content, the lists and the
            // payment view are left as they were.
            binding.linearLayoutEmptyView.visibility = if (value.history.isEmpty()) View.VISIBLE else View.GONE
            if (binding.linearLayoutEmptyView.visibility != View.VISIBLE) {
                binding.linearLayoutContent.visibility = View.VISIBLE
                // The year strip is made visible and filled only when there are at least two
                // years; with one year this emission does not touch it.
                if (value.years.size > 1) {
                    binding.rvPeriod.visibility = View.VISIBLE
                    fragment.yearsAdapter.submitList(value.years)
                }

                // The pagination flag is set on the adapter before the new list is submitted.
                fragment.historyAdapter.paginationPending = value.isHasNextPage

                // Flattens years into rows: each year's summary row comes first, followed by its
                // months, so two years with 12 and 3 months give 2 + 12 + 3 = 17 rows.
                val finalList: MutableList<HistoryItem> = mutableListOf()
                val history = value.history
                history.forEach {
                    finalList.add(
                        HistoryItem.YearHistoryItem(
                            name = it.year.toString(),
                            sumConsumptions = it.sumConsumptions,
                            sumCharged = it.sumCharged,
                            sumPaid = it.sumPaid
                        )
                    )
                    finalList += it.months.map { item -> HistoryItem.MonthHistoryItem(item) }
                }

                fragment.historyAdapter.submitList(
                    finalList
                )

                // The payment view is configured only once
                if (binding.paymentView.visibility != View.VISIBLE) {
                    // The amount is the recommended top-up when top-up data exists, and otherwise
                    // the balance, taken as an absolute value: a balance of -250.0 gives 250.0.
                    val accounts = listOf(
                        BottomPaymentView.YasnoInvoice(
                            accountId = fragment.viewModel.getArguments().accountId,
                            invoiceId = null,
                            customerType = CustomerType.Consumer,
                            invoiceType = InvoiceType.Unknown,
                            isPrePayment = true,
                            amount = (value.topUpData?.recommendedAmount ?: value.balance).absoluteValue
                        )
                    )
                    // This cast throws ClassCastException if the fragment is hosted by any
                    // activity other than AccountActivity.
                    val googlePayDelegate = (fragment.requireActivity() as AccountActivity).googlePayDelegate
                    // The same one-invoice list is passed both as the payable invoices and as the
                    // selected invoices, and every invoice set is reported as valid.
                    binding.paymentView.configure(PaymentConfiguration(
                        fragmentManager = fragment.childFragmentManager,
                        areInvoicesValid = { true },
                        paymentDelegate = fragment.velvetecPaymentDelegate,
                        googlePayDelegate = googlePayDelegate,
                        allowGlobalEdit = true,
                        paymentInvoices = accounts,
                        selectPaymentInvoices = accounts,
                        topUpData = value.topUpData,
                        true,
                        true,
                        null
                    ))
                    // This is set only after configure returns, so the check above skips setup on
                    // later emissions.
                    binding.paymentView.visibility = View.VISIBLE
                }
            }
        }
    }
}
