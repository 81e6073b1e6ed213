/*
 * Wraps a call to the home view model's checkLastEnergyOrderOnboarding as a no-argument callback.
 */
package com.welvivio.yasnomobile.ui.main.home

internal class CheckLastEnergyOrderOnboardingAction(private val fragment: HomeFragment) : Function0<Unit> {
    override fun invoke() {
        val viewModel = fragment.createViewModel()
        viewModel.checkLastEnergyOrderOnboarding()
    }
}
