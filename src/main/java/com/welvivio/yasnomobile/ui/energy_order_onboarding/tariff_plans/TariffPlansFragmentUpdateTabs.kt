/*
 * Passes a selected tab position on to the screen view model's payment type selection.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans

class TariffPlansFragmentUpdateTabs(val fragment: TariffPlansFragment) : (Int) -> Unit {
    override fun invoke(tabPosition: Int) {
        fragment.viewModel.selectPaymentType(tabPosition)
    }
}
