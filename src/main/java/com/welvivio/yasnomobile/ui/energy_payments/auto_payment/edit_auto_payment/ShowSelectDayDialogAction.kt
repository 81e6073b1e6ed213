/*
 * Opens the day picker bottom sheet preset to the view model's selectedDay. The day and a fixed
 * literal request key travel in the dialog's arguments bundle.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.edit_auto_payment

import androidx.core.os.bundleOf

import com.welvivio.yasnomobile.ui.base.statistics.select_dialog.day.SelectDayBottomSheetDialog

private class ShowSelectDayDialogAction(
    private val fragment: AutoPaymentEditFragment
) : () -> Unit {

    override fun invoke() {
        val selectedDay = fragment.createViewModel().selectedDay
        val dialog = SelectDayBottomSheetDialog()
        dialog.arguments = bundleOf(
            SelectDayBottomSheetDialog.requestKeyArg to "REQUEST_KEY_SELECT_DAY_DIALOG",
            SelectDayBottomSheetDialog.selectDayKey to selectedDay
        )

        // Showing it on childFragmentManager ties the dialog to this fragment rather than to the
        // activity.
        dialog.show(
            fragment.childFragmentManager,
            SelectDayBottomSheetDialog.className
        )
    }
}
