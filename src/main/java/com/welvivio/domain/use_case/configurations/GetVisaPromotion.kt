package com.welvivio.domain.use_case.configurations

import com.welvivio.data.repository.RemoteConfigurationRepositoryImpl
import s5.RemoteConfigRepository

class GetVisaPromotion(
    private val remoteConfigurationRepository: RemoteConfigRepository<*>,
) {
    suspend operator fun invoke(): VisaPromotion {
        // Any other repository implementation fails this cast with ClassCastException; the default
        // false maps to None.
        val result: Boolean = (remoteConfigurationRepository as RemoteConfigurationRepositoryImpl)
            .isFeatureEnabled("ShowVisaPromotionGift", isBooleanResult = true, defaultValue = false)

        return if (result) VisaPromotion.Value
        else               VisaPromotion.None
    }
}
