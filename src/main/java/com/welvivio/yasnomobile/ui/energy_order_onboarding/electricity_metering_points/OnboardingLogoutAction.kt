/*
 * Adapts OnboardingViewModel.logout into a no-argument function value that calls it on the given
 * view model.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingViewModel

private class OnboardingLogoutAction(private val receiver: OnboardingViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.logout()
    }
}
