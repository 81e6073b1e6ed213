/*
 * Callable that dismisses the full-screen progress dialog on the fragment's activity. Then, if
 * pendingPayeeId is set, it shows that value as a long snackbar.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.edit_auto_payment

import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog
import com.welvivio.yasnomobile.utils.MessageUtils

internal class HidePaymentProgressAction(
    private val fragment: AutoPaymentEditFragment
) : () -> Unit {

    override fun invoke() {
        FullScreenProgressDialog.dismiss(fragment.requireActivity())
        fragment.pendingPayeeId?.let {
            // Once the fragment's view is gone, the snackbar is skipped, but the dialog is still
            // dismissed.
            fragment.view?.let { view -> MessageUtils.showLongSnackbar(view, it) }
        }
    }
}
