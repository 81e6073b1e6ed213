/*
 * Binds the onboarding layout to a fragment's existing root view and returns it as a generic
 * ViewBinding.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.binding.OnboardingLayoutBinding

class FragmentViewBindingFactory : Function1<Fragment, ViewBinding> {
    override fun invoke(fragment: Fragment): ViewBinding {
        // requireView throws if the fragment has no view yet.
        return OnboardingLayoutBinding.bind(fragment.requireView())
    }
}
