/*
 * Shows the details of one business invoice and lets the user pay it. The fragment collects the
 * view model's state: a loading state shows a full-screen progress dialog, and loaded data fills
 * the title, subtitles, detail rows and totals, then builds a payment view configuration from the
 * same invoice. Two further collectors pass one-off effects, one from this screen's view model and
 * one from the payment view model, each to an EffectCollector. Payment callbacks go through a
 * delegate that reaches the fragment only through a weak reference.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2b

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import colors.resolveColorAttr
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.invoice_details.InvoiceDetails
import com.welvivio.domain.models.invoice_details.InvoiceType
import com.welvivio.domain.utils.formatDateTime
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.OpenSupportDialogButtonClickEvent
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.databinding.FragmentBillDetailsB2bBinding
import com.welvivio.yasnomobile.ui.account.AccountActivity
import com.welvivio.yasnomobile.ui.base.common_dialogs.SupportBottomSheetHelper
import com.welvivio.yasnomobile.ui.base.payment.BottomPaymentView
import com.welvivio.yasnomobile.ui.base.payment.BottomPaymentViewModel
import com.welvivio.yasnomobile.ui.base.payment.PaymentConfiguration
import com.welvivio.yasnomobile.ui.base.payment.VelvetecPaymentDelegate
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog
import com.welvivio.yasnomobile.utils.formatThousands
import com.welvivio.yasnomobile.utils.formatWithPattern
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * Screen for a business invoice, backed by its own view model for invoice state and sharing, plus
 * a second view model for the bottom payment panel.
 */
@AndroidEntryPoint
class BillDetailsB2BFragment: Hilt_BillDetailsB2BFragment<ViewState, ViewEffect, FragmentBillDetailsB2bBinding,
        BillDetailsB2BViewModel>() {
    /**
     * The binding is created with the generated bind function, so it maps views of the fragment's
     * already inflated root.
     */
    private val viewBinding by viewBindingFragment(FragmentBillDetailsB2bBinding::bind)
    val viewModelDelegate: BillDetailsB2BViewModel by viewModels()
    /**
     * The view model is declared under a separate name so that this overridden property can return
     * it.
     */
    override val viewModel get() = viewModelDelegate
    override val screenViewEvent: ScreenViewEvent
        get() = ScreenViewEvent(AnalyticsScreen.invoice)
    private val paymentViewModel: BottomPaymentViewModel by viewModels()
    /**
     * A WeakReference keeps the delegate from holding the fragment in memory after the fragment is
     * gone.
     */
    private val paymentCallback = VelvetecPaymentDelegate(WeakReference(this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding
        with(binding) {
            toolbar.setNavigationOnClickListener { requireActivity().finish() }
            imageViewShare.setOnClickListener { viewModelDelegate.handleShare() }
            // The support sheet is shown on the parent fragment, so this fragment must sit inside
            // another fragment, or requireParentFragment throws.
            buttonAsk.setOnClickListener { analyticsService.logEvent(OpenSupportDialogButtonClickEvent); SupportBottomSheetHelper.showSupportDialog(requireParentFragment()) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels rendering of an older state once a newer one arrives, and
            // collection restarts each time the view lifecycle reaches CREATED again.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModelDelegate.stateReadOnly.collectLatest {
                    // Every emitted state either shows or dismisses the progress dialog, so any
                    // state other than loading closes it.
                    if (it is LoadingState) {
                        FullScreenProgressDialog.show(requireActivity())
                    } else {
                        FullScreenProgressDialog.dismiss(requireActivity())
                    }

                    if (it is LoadedData) {
                        with(binding) {
                            val data = it.invoiceDetails
                            // Unknown gives an empty title, and any type not listed here sets the
                            // text to null, which clears it.
                            textViewTitle.text = when(data.type) {
                                InvoiceType.ActualConsumption -> getString(R.string.payment_type_actual_consumption)
                                InvoiceType.FineUnderConsumption -> getString(R.string.payment_type_fine_under_consumption)
                                InvoiceType.FineEarlyTermination -> getString(R.string.payment_type_fine_early_termination)
                                InvoiceType.PenaltyLatePayment -> getString(R.string.payment_type_penalty_late_payment)
                                InvoiceType.ThreePercentAnnual -> getString(R.string.payments_type_three_percent_annual)
                                InvoiceType.Advance -> getString(R.string.payments_type_advance)
                                InvoiceType.Unknown -> ""
                                else -> null
                            }

                            textViewSubtitle1.text = getString(R.string.fragment_invoice_subtitle1_invoice_and_date, data.number, data.createdOn?.formatDateTime("d MMM yyyy", startOfDay = false))

                            // A paid date takes priority over the due date. A paid invoice shows
                            // its payment date with the completed wording; otherwise the due date
                            // is shown with the plain wording.
                            val formattedDate = (data.paidDate ?: data.dueDate)
                            val subtitleResId = if (data.paidDate != null) R.string.fragment_invoice_subtitle2_due_date_completed else R.string.fragment_invoice_subtitle2_due_date
                            // Overdue is checked first, so an overdue invoice that also has a paid
                            // date still gets the error colour.
                            val subtitleColorAttr = when {
                                data.isOverdue -> R.attr.colorErrorForegroundPrimary
                                data.paidDate != null -> R.attr.colorSuccessDefault
                                else -> R.attr.colorTextSecondary
                            }
                            val subtitleColor = resolveColorAttr(requireContext(), subtitleColorAttr)

                            textViewSubtitle2.text = requireContext()
                                .getString(subtitleResId, formattedDate?.formatDateTime("d MMM yyyy", startOfDay = false))

                            textViewSubtitle2.setTextColor(subtitleColor)
                            // Optional rows are hidden when their value is null. Their text is set
                            // only when a value is present, so a hidden row keeps whatever text it
                            // had before.
                            linearLayoutDate.root.isVisible = data.date != null
                            linearLayoutConsumptions.root.isVisible = data.consumption != null
                            linearLayoutTariff.root.isVisible = data.tariff != null
                            data.date?.let { linearLayoutDate.titleView.text = getString(R.string.fragment_invoice_period)
                                linearLayoutDate.valueView.text = it.formatDateTime("LLLL yyyy", startOfDay = false) }
                            data.consumption?.let { linearLayoutConsumptions.titleView.text = getString(R.string.fragment_invoice_consumption)
                                // The consumption is converted with toInt before formatting, so
                                // any fractional part is dropped.
                                linearLayoutConsumptions.valueView.text = formatWithPattern("#,###", it.toInt()) }
                            data.tariff?.let { linearLayoutTariff.titleView.text = getString(R.string.fragment_invoice_tariff)
                                linearLayoutTariff.valueView.text = formatWithPattern("#,###.##", it.toDouble()) }
                            linearLayoutSum.titleView.text = getString(R.string.fragment_invoice_sum)
                            linearLayoutSum.valueView.text = formatWithPattern("#,###.##", data.sum)
                            linearLayoutTax.titleView.text = getString(R.string.fragment_invoice_tax)
                            linearLayoutTax.valueView.text = formatWithPattern("#,###.##", data.tax)
                            // The total and paid block is shown only when both helpers return a
                            // pair, that is, when total and paid are both above zero. Each helper
                            // then runs again to fill its own row.
                            linearLayoutTotalPaidBlock.isVisible = data.formatTotal() != null && data.formatPaid() != null
                            data.formatTotal()?.let { (titleText, valueText) ->
                                linearLayoutTotal.titleView.text = titleText
                                linearLayoutTotal.valueView.text = valueText
                            }

                            data.formatPaid()?.let { (titleText, valueText) ->
                                linearLayoutPaid.titleView.text = titleText
                                linearLayoutPaid.valueView.text = valueText
                            }
                            // This row is filled only for a positive amount. At zero or below, it
                            // keeps its previous text.
                            data.totalToPay.takeIf { it > 0.0 }?.let { amount ->
                                linearLayoutTotalToPay.run {
                                    valueView.text = getString(R.string.fragment_invoice_total)
                                    titleView.text = amount.formatThousands()
                                }
                            }
                            buttonPaymentDetails.isVisible = data.paymentDetails.isNotEmpty()

                            // The cast requires the host activity to be AccountActivity; any other
                            // host throws ClassCastException.
                            val googlePayDelegate = (requireActivity() as AccountActivity).googlePayDelegate
                            // A one-element list holds this invoice as a business invoice, and the
                            // amount is its total to pay.
                            val paymentInvoices = listOf(BottomPaymentView.YasnoInvoice(
                                data.accountId,
                                data.id,
                                CustomerType.Business,
                                data.type,
                                false,
                                data.totalToPay))
                            // The configuration is rebuilt and applied again on every loaded
                            // state. The same list serves as both the available and the
                            // preselected invoices, and the validity check always returns true.
                            val newConfig = PaymentConfiguration(
                                fragmentManager = childFragmentManager,
                                areInvoicesValid = { true },
                                paymentDelegate = paymentCallback,
                                googlePayDelegate = googlePayDelegate,
                                allowGlobalEdit = true,
                                paymentInvoices = paymentInvoices,
                                selectPaymentInvoices = paymentInvoices,
                                hasB2Cs = false
                            )
                            // The panel appears only when the amount is positive and the invoice
                            // is payable. For example, totalToPay 0.0 hides it even when canBePaid
                            // is true.
                            paymentView.isVisible = data.totalToPay > 0.0 && data.canBePaid
                            paymentView.configure(newConfig)

                            // The listener is replaced on each loaded state and captures that
                            // state's payment details for the dialog.
                            buttonPaymentDetails.setOnClickListener {
                                val button = FragmentBillDetailsB2bBinding.bind(requireView()).buttonPaymentDetails
                                InvoicePaymentDetailsDialogHelper.show(this@BillDetailsB2BFragment, data.paymentDetails)
                            }
                        }
                    } else if (it == InitialLoadState.INSTANCE) {
                        // does nothing
                    } else if (it == LoadingState.INSTANCE) {
                        // does nothing
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // One-off events from this screen's view model are collected while the view is at
                // least CREATED.
                viewModelDelegate.singleEventFlow.collect(EffectCollector(this@BillDetailsB2BFragment, 0))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Payment-panel events are collected only while the view is STARTED. Collection
                // stops when the view is stopped and starts again when it returns.
                paymentViewModel.singleEventFlow.collect(EffectCollector(this@BillDetailsB2BFragment, 1))
            }
        }
    }

    /**
     * Returns null when total is null or not above zero, for example 0.0. Otherwise it returns the
     * localized title and the total formatted with the grouped two-decimal pattern.
     */
    private fun InvoiceDetails.formatTotal(): Pair<String, String>? {
        val totalVal = total?.takeIf { it > 0.0 } ?: return null
        val titleText = getString(R.string.fragment_invoice_total)
        val valueText = formatWithPattern("#,###.##", totalVal)
        return Pair(titleText, valueText)
    }

    /**
     * Works like formatTotal, but paid is not nullable here, so only a value of zero or below
     * gives null.
     */
    private fun InvoiceDetails.formatPaid(): Pair<String, String>? {
        val paidVal = paid.takeIf { it > 0.0 } ?: return null
        val titleText = getString(R.string.fragment_invoice_paid)
        val valueText = formatWithPattern("#,###.##", paidVal)
        return Pair(titleText, valueText)
    }
}
