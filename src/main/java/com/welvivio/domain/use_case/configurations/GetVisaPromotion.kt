/*
 * Reads the Visa promotion gift feature flag from remote configuration and maps it to a
 * VisaPromotion.
 */
package com.welvivio.domain.use_case.configurations

import config.RemoteConfigRepository

class GetVisaPromotion(
    private val remoteConfigurationRepository: RemoteConfigRepository,
) {
    suspend operator fun invoke(): VisaPromotion {
        // The default false maps to None.
        val result: Boolean = remoteConfigurationRepository
            .isFeatureEnabled("ShowVisaPromotionGift", isBooleanResult = true, defaultValue = false)

        // A true flag yields Value; anything else gives None.
        return if (result) VisaPromotion.Value
        else               VisaPromotion.None
    }
}
