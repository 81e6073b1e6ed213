/*
 * Handles a failed payment result. It dismisses the full-screen progress dialog on the fragment's
 * activity, then passes the fragment's view and a message to l4_2.y, skipping the second step when
 * the view is gone.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.edit_auto_payment

import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog
import com.google.android.gms.internal.measurement.l4_2
import com.velvetec.ecomsdk.data.payment_result.PaymentResult

import com.welvivio.yasnomobile.R

private class PaymentFailureHandler(
    private val fragment: AutoPaymentEditFragment
) : (PaymentResult.FailureResult) -> Unit {

    override fun invoke(failureResult: PaymentResult.FailureResult) {

        val message = failureResult.message
        FullScreenProgressDialog.dismissFullScreenProgress(fragment.requireActivity())
        fragment.view?.let { view ->
            l4_2.y(
                view,
                if (message.isNullOrEmpty()) {
                    fragment.getString(R.string.error_unknown)
                } else
                    message
            )
        }
    }
}
