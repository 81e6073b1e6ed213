/*
 * Handles a failed save-card result by dismissing the full-screen progress dialog and showing the
 * result's message as an error on the fragment's view.
 */
package com.welvivio.yasnomobile.ui.energy_payments.methods_of_payment.cards_list

import com.welvivio.core_ui.utils.showError
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog
import com.velvetec.ecomsdk.data.payment_result.PaymentResult

class PaymentResultFailureHandler(private val fragment: PaymentMethodsFragment): (PaymentResult.FailureResult) -> Unit {
    override fun invoke(result: PaymentResult.FailureResult) {
        val message = result.message
        FullScreenProgressDialog.dismiss(fragment.requireActivity())
        // A null or empty message is replaced by the generic unknown-error string.
        fragment.view?.showError(if (message.isNullOrEmpty()) fragment.getString(R.string.error_unknown) else message)
    }
}
