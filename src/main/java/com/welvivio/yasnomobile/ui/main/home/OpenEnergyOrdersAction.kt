/*
 * Starts the energy orders activity from the home fragment with a plain explicit intent and no
 * extras.
 */
package com.welvivio.yasnomobile.ui.main.home

import android.content.Intent
import com.welvivio.yasnomobile.ui.energy_orders.EnergyOrderActivity

internal class OpenEnergyOrdersAction(private val fragment: HomeFragment) : Function0<Unit> {
    override fun invoke() {
        // requireActivity throws IllegalStateException if the fragment is detached.
        val activity = fragment.requireActivity()
        fragment.startActivity(Intent(activity, EnergyOrderActivity::class.java))
    }
}
