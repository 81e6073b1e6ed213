package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans_new

/** The payment-type tabs' selection callback of the new tariff plans step. */
class UpdateTabsListener(val fragment: TariffPlansNewFragment) : (Int) -> Unit {
    /** Passes the tab position unchanged to the view model as the payment type. */
    override fun invoke(tabPosition: Int) {
        fragment.viewModel.selectPaymentType(tabPosition)
    }
}
