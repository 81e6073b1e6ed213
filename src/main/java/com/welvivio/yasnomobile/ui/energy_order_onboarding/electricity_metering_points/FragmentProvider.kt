/*
 * Wraps a fragment in a zero-argument function that returns that same fragment on every call.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

import androidx.fragment.app.Fragment

class FragmentProvider(private val thisViewModels: Fragment): Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }

}
