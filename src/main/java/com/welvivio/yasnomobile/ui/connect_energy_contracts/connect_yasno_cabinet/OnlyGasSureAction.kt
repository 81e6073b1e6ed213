/*
 * Reports a PersonalAccountAuthConnectOnlyGasBottomSheetSureEvent with the fragment's current
 * customer type each time it runs; beyond analytics it takes no action.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet

import com.welvivio.yasnomobile.analytics.PersonalAccountAuthConnectOnlyGasBottomSheetSureEvent

private class OnlyGasSureAction(
    private val fragment: ConnectYasnoCabinetDialogFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.analyticsService.track(
            PersonalAccountAuthConnectOnlyGasBottomSheetSureEvent(
                customerType = fragment.viewModel.customerType
            )
        )
    }
}
