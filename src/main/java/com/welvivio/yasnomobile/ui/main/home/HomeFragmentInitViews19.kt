/*
 * A no-argument callback that asks the home fragment to open the connect energy contracts screen;
 * the fragment does the actual navigation.
 */
package com.welvivio.yasnomobile.ui.main.home

import com.welvivio.yasnomobile.ui.connect_energy_contracts.PersonalAccountType

internal class HomeFragmentInitViews19(private val fragment: HomeFragment) : Function0<Unit> {
    override fun invoke() {
        PersonalAccountType.Home
        fragment.openConnectEnergyContracts()
    }
}
