/*
 * Turns the MadeInUaPartnerId remote setting into a partner configuration when it holds a positive
 * id.
 */
package com.welvivio.domain.use_case.configurations

import config.RemoteConfigRepository

class GetMadeInUaPartnerId(
    private val remoteConfigurationRepository: RemoteConfigRepository
) {
    suspend operator fun invoke(): Configuration {
        // For example, "12" gives 12, while a missing value, "abc" or "0" gives null.
        val partnerId = remoteConfigurationRepository
                .getSettingValue("MadeInUaPartnerId", isRelevantOptionalSetting = true)?.toIntOrNull()
                ?.takeIf { it > 0 }
        return if (partnerId != null) {
            PartnerConfiguration(partnerId)
        } else {
            // Any null id falls back to the shared instance.
            NoConfiguration.INSTANCE
        }
    }
}
