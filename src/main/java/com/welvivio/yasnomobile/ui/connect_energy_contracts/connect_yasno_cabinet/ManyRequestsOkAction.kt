/*
 * Tracks one PersonalAccountConnectManyRequestsErrorDialogOkClick event per call, tagged with the
 * customer type the fragment's view model holds at that moment; it neither retries nor dismisses
 * anything.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet

import com.welvivio.yasnomobile.analytics.PersonalAccountConnectManyRequestsErrorDialogOkClick

private class ManyRequestsOkAction(
    private val fragment: ConnectYasnoCabinetDialogFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.analyticsService.track(
            PersonalAccountConnectManyRequestsErrorDialogOkClick(
                customerType = fragment.viewModel.customerType
            )
        )
    }
}
