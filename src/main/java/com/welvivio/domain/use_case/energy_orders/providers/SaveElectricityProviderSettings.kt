/*
 * Saves an order's electricity-provider settings by passing the id and settings unchanged to the
 * onboarding repository; nothing is returned or caught.
 */
package com.welvivio.domain.use_case.energy_orders.providers

import com.welvivio.domain.models.energy_order.electricity_provider_settings.ElectricityProviderSettings
import repository.OnboardingRepository

class SaveElectricityProviderSettings(
    private val onboardingRepository: OnboardingRepository
) {
    suspend operator fun invoke(orderId: Int, settings: ElectricityProviderSettings) {
        onboardingRepository.saveElectricityProviderSettings(orderId, settings)
    }
}
