/*
 * A one-argument callback that passes the chosen customer type to the main view model's
 * openStatistic.
 */
package com.welvivio.yasnomobile.ui.main.home

import com.welvivio.domain.models.energy_common.CustomerType

class OpenStatisticAction(private val receiver: HomeFragment) : Function1<CustomerType, Unit> {
    override fun invoke(customerType: CustomerType) {
        receiver.mainViewModel.openStatistic(customerType)
    }
}
