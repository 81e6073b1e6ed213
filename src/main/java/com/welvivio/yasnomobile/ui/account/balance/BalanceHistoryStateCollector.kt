/*
 * Applies each BalanceHistoryUiState from a flow to the balance history screen through the
 * fragment's binding. A Loading state shows the full-screen progress dialog for a first load, or
 * the inline indicator when loading more. Any other state dismisses the dialog and hides the
 * indicator. LoadedData then fills the toolbar, the empty and result views, the fragment's adapter
 * and the bottom payment view. The fragment must be attached while values arrive, since
 * requireActivity and requireContext throw otherwise.
 */
package com.welvivio.yasnomobile.ui.account.balance

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.welvivio.yasnomobile.databinding.FragmentBalanceHistoryBinding

import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.invoice_details.InvoiceType
import com.welvivio.domain.utils.formatDateTime
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.account.AccountActivity
import com.welvivio.yasnomobile.ui.base.payment.BottomPaymentView
import com.welvivio.yasnomobile.ui.base.payment.PaymentConfiguration
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog
import com.welvivio.yasnomobile.utils.formatWithPattern

import extensions.toGroupedList

import kotlinx.coroutines.flow.FlowCollector

class BalanceHistoryStateCollector(
    val fragment: BalanceHistoryFragment,
    val binding: FragmentBalanceHistoryBinding
) : FlowCollector<BalanceHistoryUiState> {
    override suspend fun emit(value: BalanceHistoryUiState) {
        val uiState = value

        if (uiState is BalanceHistoryUiState.Loading) {
            if (!uiState.loadMore) FullScreenProgressDialog.show(fragment.requireActivity())
            else binding.progressIndicator.isVisible = true
        } else {
            FullScreenProgressDialog.dismiss(fragment.requireActivity())
            binding.progressIndicator.isGone = true
        }
        if (uiState is BalanceHistoryUiState.LoadedData) {
            binding.toolbarTitle.text = fragment.requireContext()
                .getString(R.string.history_balance_toolbar_title, formatWithPattern("#,###.##", uiState.balance))
            binding.linearLayoutEmptyView.isVisible = uiState.items.isEmpty()
            binding.linearLayoutResults.isVisible = uiState.items.isNotEmpty()
            binding.linearLayoutSkeleton.isGone = true
            // Entries are grouped by the month and year of createdOn, and entries with no
            // createdOn share an empty key.
            fragment.balanceHistoryAdapter.submitList(
                uiState.items.toGroupedList { item ->
                    item.createdOn?.formatDateTime("LLLL yyyy", true).orEmpty()
                }
            )

            // The invoice amount is the top-up's recommended amount if present, else the balance,
            // made positive: a balance of -350 with no top-up data gives 350.
            binding.paymentView.apply {
                isVisible = uiState.paymentCardsData != null
                // The same invoice list is passed for both invoice parameters
                val invoices = listOf(
                    BottomPaymentView.YasnoInvoice(
                        fragment.createViewModel().getAccount().accountId,
                        null,
                        CustomerType.Consumer,
                        InvoiceType.Unknown,
                        true,
                        Math.abs(uiState.topUpData?.recommendedAmount ?: uiState.balance)
                    )
                )
                // Arguments are positional, so their order must match PaymentConfiguration's
                // constructor. The host activity must be an AccountActivity or the cast throws.
                // The view is configured even when it stays hidden.
                configure(
                    PaymentConfiguration(
                        fragment.childFragmentManager,
                        { true },
                        fragment.paymentCallback,
                        (fragment.requireActivity() as AccountActivity).googlePayDelegate,
                        true,
                        invoices,
                        invoices,
                        uiState.topUpData,
                        true,
                        true,
                        null
                    )
                )
            }
        }
    }
}
