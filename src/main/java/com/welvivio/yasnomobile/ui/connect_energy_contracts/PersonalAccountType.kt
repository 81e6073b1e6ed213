package com.welvivio.yasnomobile.ui.connect_energy_contracts

import com.welvivio.domain.models.energy_common.CustomerType

/**
 * The account type chosen on the connect screen's tabs: Home (tab 0) for a private customer,
 * Business (tab 1) for a business one. The view model keeps the choice as its ordinal.
 */
enum class PersonalAccountType {
    Home,
    Business;

    fun toCustomerType(): CustomerType = when (this) {
        Home -> CustomerType.Consumer
        Business -> CustomerType.Business
    }
}
