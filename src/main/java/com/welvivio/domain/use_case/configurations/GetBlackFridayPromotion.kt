package com.welvivio.domain.use_case.configurations

import com.welvivio.data.repository.RemoteConfigurationRepositoryImpl
import s5.RemoteConfigRepository

class GetBlackFridayPromotion(
    private val remoteConfigurationRepository: RemoteConfigRepository<*>,
) {
    suspend operator fun invoke(): BlackFridayPromotion {
        // Any other repository implementation fails this cast with ClassCastException. The default
        // false maps to None.
        val result: Boolean = (remoteConfigurationRepository as RemoteConfigurationRepositoryImpl)
            .isFeatureEnabled("ShowBlackFridayBannerV3", isBooleanResult = true, defaultValue = false)

        return if (result) BlackFridayPromotion.Value
        else                    BlackFridayPromotion.None
    }
}
