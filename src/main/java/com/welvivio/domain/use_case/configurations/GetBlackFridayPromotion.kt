/*
 * Reads the Black Friday banner feature flag from remote configuration and maps it to a
 * BlackFridayPromotion.
 */
package com.welvivio.domain.use_case.configurations

import config.RemoteConfigRepository

class GetBlackFridayPromotion(
    private val remoteConfigurationRepository: RemoteConfigRepository,
) {
    suspend operator fun invoke(): BlackFridayPromotion {
        // The default false maps to None.
        val result: Boolean = remoteConfigurationRepository
            .isFeatureEnabled("ShowBlackFridayBannerV3", isBooleanResult = true, defaultValue = false)

        // Only a true flag yields Value; every other result gives None.
        return if (result) BlackFridayPromotion.Value
        else                    BlackFridayPromotion.None
    }
}
