/*
 * Wraps the fragment's openConnectEnergyContracts call as a no-argument callback.
 */
package com.welvivio.yasnomobile.ui.main.home

class OpenConnectEnergyContractsAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.openConnectEnergyContracts()
    }
}
