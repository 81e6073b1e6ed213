/*
 * Handler with no arguments: it dismisses the full-screen progress dialog and shows the fragment's
 * errorMessage on its view when one is set; with no message, only the dialog closes.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.create_auto_payment

import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog
import com.welvivio.core_ui.utils.showMessage

internal class PreauthErrorMessageHandler(private val autoPaymentCreateFragment: AutoPaymentCreateFragment):
    () -> Unit {
    override fun invoke() {
        FullScreenProgressDialog.dismiss(autoPaymentCreateFragment.requireActivity())
        autoPaymentCreateFragment.errorMessage?.let {
            autoPaymentCreateFragment.view?.showMessage(it)
        }
    }
}
