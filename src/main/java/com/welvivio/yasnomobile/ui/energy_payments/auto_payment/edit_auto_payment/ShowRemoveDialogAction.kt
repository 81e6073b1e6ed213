/*
 * Builds and shows a two-button bottom sheet about removing the auto payment. It is attached to
 * the fragment's child fragment manager under TwoActionsBottomSheetDialog.CLASS_NAME.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.edit_auto_payment

import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsDialogBuilder

private class ShowRemoveDialogAction(
    private val fragment: AutoPaymentEditFragment
) : () -> Unit {

    override fun invoke() {

        val builder = TwoActionsDialogBuilder(TwoActionsBottomSheetDialog.requestKey())
        builder.title = fragment.getString(R.string.fragment_auto_payment_remove_dialog_title)
        // Cancel takes the primary slot and remove takes the secondary one, so whatever handles
        // the result must read the buttons in that order.
        builder.primaryButtonTitle =
            fragment.getString(R.string.fragment_auto_payment_remove_dialog_cancel_button)
        builder.secondaryButtonTitle =
            fragment.getString(R.string.fragment_auto_payment_remove_dialog_remove_button)
        val dialog = builder.build()
        dialog.show(
            fragment.childFragmentManager, TwoActionsBottomSheetDialog.CLASS_NAME
        )
    }
}
