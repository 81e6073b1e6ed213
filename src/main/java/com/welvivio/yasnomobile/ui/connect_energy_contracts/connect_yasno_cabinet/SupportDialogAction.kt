/*
 * Logs OpenSupportDialogButtonClickEvent, then opens the support bottom sheet hosted by the given
 * fragment; unlike the other actions here, this event carries no customer type.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet

import com.welvivio.yasnomobile.analytics.OpenSupportDialogButtonClickEvent
import com.welvivio.yasnomobile.ui.base.common_dialogs.YasnoSupportBottomSheetDialog

private class SupportDialogAction(
    private val fragment: ConnectYasnoCabinetDialogFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.analyticsService.track(
            OpenSupportDialogButtonClickEvent
        )
        YasnoSupportBottomSheetDialog.showSupportDialog(fragment)
    }
}
