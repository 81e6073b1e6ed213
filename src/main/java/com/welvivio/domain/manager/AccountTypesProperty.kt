package com.welvivio.domain.manager

import com.welvivio.domain.models.energy_common.CustomerType

/**
 * The kinds of accounts the user holds, one entry per contract in the contracts' order.
 */
data class AccountTypesProperty(val accountTypes: List<CustomerType>) : AnalyticsUserProperty()
