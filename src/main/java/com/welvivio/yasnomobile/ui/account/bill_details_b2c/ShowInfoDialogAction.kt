/*
 * Opens the bill info dialog on the parent fragment, passing a callback that records a support
 * dialog click event and then opens the support bottom sheet.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2c

import com.welvivio.yasnomobile.analytics.OpenSupportDialogButtonClickEvent
import com.welvivio.yasnomobile.ui.base.common_dialogs.YasnoSupportBottomSheetDialog

class ShowInfoDialogAction(private val fragment: BillDetailsB2CFragment) : () -> Unit {
    override fun invoke() {
        BillDetailsB2CInfoDialog.show(fragment.requireParentFragment()) {
            fragment.analyticsService.track(OpenSupportDialogButtonClickEvent)
            // The parent is looked up again when the callback runs rather than captured when
            // invoke ran.
            YasnoSupportBottomSheetDialog.showSupportDialog(fragment.requireParentFragment())
        }
    }
}
