/*
 * Opens the support bottom sheet on the fragment's parent; requireParentFragment throws if the
 * fragment has no parent.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2c

import com.welvivio.yasnomobile.ui.base.common_dialogs.YasnoSupportBottomSheetDialog

class ShowSupportDialogAction(private val fragment: BillDetailsB2CFragment) : () -> Unit {
    override fun invoke() {
        YasnoSupportBottomSheetDialog.showSupportDialog(fragment.requireParentFragment())
    }
}
