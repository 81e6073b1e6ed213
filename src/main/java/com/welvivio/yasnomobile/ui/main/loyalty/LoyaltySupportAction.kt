package com.welvivio.yasnomobile.ui.main.loyalty

import com.welvivio.yasnomobile.analytics.OpenSupportDialogButtonClickEvent
import com.welvivio.yasnomobile.ui.base.common_dialogs.YasnoSupportBottomSheetDialog

/**
 * Logs the support click before showing the support dialog for this fragment.
 */
internal class LoyaltySupportAction(private val fragment: LoyaltyFragment) : () -> Unit {
    override fun invoke() {
        fragment.analyticsService.logEvent(OpenSupportDialogButtonClickEvent.INSTANCE)
        YasnoSupportBottomSheetDialog.showSupportDialog(fragment)
    }
}
