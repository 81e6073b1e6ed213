/*
 * Handles a save-card result that is neither a success nor a failure: it dismisses the progress
 * dialog and shows pendingMessage, if one is set.
 */
package com.welvivio.yasnomobile.ui.energy_payments.methods_of_payment.cards_list

import com.welvivio.core_ui.utils.showError
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog

class PaymentPendingMessageHandler(private val fragment: PaymentMethodsFragment): () -> Unit {
    override fun invoke() {
        FullScreenProgressDialog.dismiss(fragment.requireActivity())
        fragment.pendingMessage?.let {
            fragment.view?.showError(it)
        }
    }

}
