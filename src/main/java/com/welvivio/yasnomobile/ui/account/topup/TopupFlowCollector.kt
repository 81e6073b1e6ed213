/*
 * Renders each topup screen state on the fragment's views. DismissedTopupState shows the
 * full-screen progress dialog and every other state hides it. Only TopupLoadedData goes on to fill
 * the balance tab, the recommended-amount selector, the accrual-period tab and the bottom payment
 * view. The single invoice built from the loaded data is passed to the payment view as both the
 * payable and the preselected invoice, so the payment view starts with it chosen.
 */
package com.welvivio.yasnomobile.ui.account.topup

import android.view.View
import android.widget.TextView
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.invoice_details.InvoiceType
import com.welvivio.domain.utils.formatDateTime
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.account.AccountActivity
import com.welvivio.yasnomobile.ui.base.payment.BottomPaymentView
import com.welvivio.yasnomobile.ui.base.payment.PaymentConfiguration
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog
import com.welvivio.yasnomobile.utils.formatWithPattern
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.abs

internal class TopupFlowCollector(private val fragment: TopupFragment) : FlowCollector<TopupState> {

    override suspend fun emit(value: TopupState) {
        // The view model emits InitialTopupState and then DismissedTopupState before data arrives,
        // so the dialog shows while loading and is hidden once TopupLoadedData comes in.
        if (value is DismissedTopupState) {
            FullScreenProgressDialog.show(fragment.requireActivity())
        } else {
            FullScreenProgressDialog.dismiss(fragment.requireActivity())
        }
        if (value !is TopupLoadedData) return

        val binding = fragment.binding
        val topUpData = value.topUpData
        // The balance is shown without its sign, so -120.5 and 120.5 display the same.
        val balance = abs(topUpData.balance)
        val recommendedAmount = topUpData.recommendedAmount
        val previousMonthFrom = topUpData.nextAccrualStart
        val previousMonthTo = topUpData.nextAccrualEnd

        binding.tabsFirst.valueView.text = fragment.requireContext().getString(
            R.string.all_amount_with_uah,
            formatWithPattern("#,###.##", balance)
        )
        binding.paymentSelector.run {
            // With no recommended amount, the whole selector is hidden rather than showing an
            // empty value.
            if (recommendedAmount == null) {
                root.visibility = View.GONE
            } else {
                root.visibility = View.VISIBLE
                (layoutView as TextView).text = fragment.requireContext().getString(
                    R.string.all_amount_with_uah,
                    formatWithPattern("#,###.##", recommendedAmount)
                )
            }
        }
        // The period text is cleared unless both ends are known. The day numbers come from each
        // end, but the month and year come only from the end date, so a range that crosses months
        // shows only the end month.
        binding.tabsSecond.valueView.text = if (previousMonthTo == null || previousMonthFrom == null) {
            null
        } else {
            "з %s по %s %s %s".format(
                previousMonthFrom.formatDateTime("dd", true),
                previousMonthTo.formatDateTime("dd", true),
                previousMonthTo.formatDateTime("MMM", true),
                previousMonthTo.formatDateTime("yyyy", true)
            )
        }

        val invoices = listOf(
            BottomPaymentView.YasnoInvoice(
                value.accountId,
                null,
                CustomerType.Consumer,
                InvoiceType.Unknown,
                // Falls back to the second suggested amount when no recommended amount is set
                amount = (recommendedAmount?.toDouble() ?: topUpData.recommendedAmounts[1].toDouble())
            )
        )

        val googlePayDelegate = (fragment.requireActivity() as AccountActivity).googlePayDelegate
        val childFragmentManager = fragment.childFragmentManager
        // Invoice validation always reports valid here, so the payment view never rejects this
        // invoice on that check.
        binding.bottomPayment.configure(
            PaymentConfiguration(
                fragmentManager = childFragmentManager,
                areInvoicesValid = { true },
                googlePayDelegate = googlePayDelegate,
                paymentDelegate = fragment.weakFragmentRef,
                allowGlobalEdit = true,
                paymentInvoices = invoices,
                selectPaymentInvoices = invoices,
                topUpData = topUpData,
                hasB2Cs = true,
                isFormedAccrual = null,
            )
        )
    }
}
