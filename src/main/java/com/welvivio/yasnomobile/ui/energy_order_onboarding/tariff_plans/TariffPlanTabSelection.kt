/*
 * A tab-selection callback for a tariff plan holder: given a tab position, it stores it as the
 * holder's selectedTab and then rebinds the same tabs and group.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans

import bindings.ItemTariffPlanShortBinding

import com.welvivio.domain.models.energy_order.tariff_plans.ExtendedTariffTradingTypeGroup

class TariffPlanTabSelection(
    private val viewHolder: TariffPlanViewHolder,
    private val tabs: ItemTariffPlanShortBinding,
    private val tradingTypeGroup: ExtendedTariffTradingTypeGroup
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        viewHolder.selectedTab = position
        viewHolder.bind(tabs, tradingTypeGroup)
    }
}
