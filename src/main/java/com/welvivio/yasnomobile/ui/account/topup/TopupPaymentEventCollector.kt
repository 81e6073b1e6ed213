/*
 * Turns payment actions into effects on the topup fragment: opening the payments screen, showing
 * or hiding the full-screen progress dialog, and showing long snackbars for errors and amount
 * limits. Error and invalid-invoice actions hide the progress dialog before showing their message,
 * so it does not stay over the snackbar. Limit messages leave the dialog as it is. Actions not
 * listed here are ignored.
 */
package com.welvivio.yasnomobile.ui.account.topup

import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.base.payment.ShowInvalidInvoicesAction
import com.welvivio.yasnomobile.ui.base.payment.RefreshInvoicesAction
import com.welvivio.yasnomobile.ui.base.payment.HideErrorAction
import com.welvivio.yasnomobile.ui.base.payment.OpenPaymentsResult
import com.welvivio.yasnomobile.ui.base.payment.PaymentAmountAction
import com.welvivio.yasnomobile.ui.base.payment.ShowError
import com.welvivio.yasnomobile.ui.base.payment.ShowMaxError
import com.welvivio.yasnomobile.ui.base.payment.ShowMinError
import com.welvivio.yasnomobile.ui.base.payment.RetryPaymentAction
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog
import com.welvivio.yasnomobile.ui.energy_payments.PaymentsActivity
import com.welvivio.yasnomobile.utils.MessageUtils
import kotlinx.coroutines.flow.FlowCollector

internal class TopupPaymentEventCollector(private val fragment: TopupFragment) : FlowCollector<PaymentAmountAction> {

    override suspend fun emit(value: PaymentAmountAction) {
        when (value) {
            is OpenPaymentsResult -> {
                // The action's arguments are passed unchanged into the intent for
                // PaymentsActivity.
                fragment.startActivity(PaymentsActivity.createIntent(fragment.requireContext(), value.arguments))
            }
            is ShowError -> {
                FullScreenProgressDialog.dismiss(fragment.requireActivity())
                MessageUtils.showLongSnackbar(fragment.requireView(), fragment.getString(R.string.error_unknown))
            }
            is ShowInvalidInvoicesAction -> {
                FullScreenProgressDialog.dismiss(fragment.requireActivity())
                MessageUtils.showLongSnackbar(fragment.requireView(), fragment.getString(R.string.error_for_gpay))
            }
            is RetryPaymentAction -> FullScreenProgressDialog.show(fragment.requireActivity())
            is RefreshInvoicesAction -> FullScreenProgressDialog.dismiss(fragment.requireActivity())
            is ShowMaxError -> {
                // The limit value carried by the action is inserted as the string resource's
                // format argument, and the minimum branch below does the same.
                MessageUtils.showLongSnackbar(
                    fragment.requireView(),
                    fragment.getString(R.string.item_energy_payments_error_paying_overflow, value.maxVal)
                )
            }
            is ShowMinError -> {
                MessageUtils.showLongSnackbar(
                    fragment.requireView(),
                    fragment.getString(R.string.item_energy_payments_error_paying_min, value.minVal)
                )
            }
            // This branch matches by equality against the single instance rather than by type.
            // Unlike the other branches, it reads view instead of requireView, so it shows nothing
            // when the fragment has no view instead of throwing.
            HideErrorAction.INSTANCE -> {
                fragment.view?.let { view ->
                    MessageUtils.showLongSnackbar(view, fragment.getString(R.string.yasno_payment_view_field_error))
                }
            }
            else -> Unit
        }
    }
}
