/*
 * Tracks one PersonalAccountAddEntryNotFoundOkClick event per invocation. The customer type is
 * read from the fragment's view model at call time, not when the action is built.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet

import com.welvivio.yasnomobile.analytics.PersonalAccountAddEntryNotFoundOkClick

private class AddEntryNotFoundOkAction(
    val fragment: ConnectYasnoCabinetDialogFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.analyticsService.track(
            PersonalAccountAddEntryNotFoundOkClick(
                customerType = fragment.viewModel.customerType,
            )
        )
    }
}
