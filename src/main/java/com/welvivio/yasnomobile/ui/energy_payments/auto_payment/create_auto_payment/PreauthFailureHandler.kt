/*
 * Failure callback for the card preauthorization: it takes a PaymentResult.FailureResult,
 * dismisses the full-screen progress dialog and shows the result's message on the fragment's view.
 * When that message is null or empty, the generic unknown-error string is shown instead.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.create_auto_payment

import com.welvivio.yasnomobile.R
import com.welvivio.core_ui.utils.showMessage
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog
import com.velvetec.ecomsdk.data.payment_result.PaymentResult

internal class PreauthFailureHandler(private val autoPaymentCreateFragment: AutoPaymentCreateFragment): (PaymentResult.FailureResult) -> Unit {
    override fun invoke(failureResult: PaymentResult.FailureResult) {
        val messageError = failureResult.message
        FullScreenProgressDialog.dismiss(autoPaymentCreateFragment.requireActivity())
        autoPaymentCreateFragment.view?.showMessage(if (messageError.isNullOrEmpty()) autoPaymentCreateFragment.getString(R.string.error_unknown) else messageError)
    }
}
