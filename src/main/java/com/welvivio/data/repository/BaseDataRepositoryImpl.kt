/*
 * Turns remote configuration into the service error banner, mapping the settings DTO into domain
 * banner and button models.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.base.ErrorBannerDto
import com.welvivio.domain.models.base.ErrorBanner
import com.welvivio.domain.models.base.ErrorBannerButton
import repositories.BaseDataRepository
import config.RemoteConfigRepository

class BaseDataRepositoryImpl(
    private val remoteConfigRepo: RemoteConfigRepository
) : BaseDataRepository {

    override suspend fun getErrorData(): ErrorBanner? {
        // The flag is checked first, so when it is off the setting is never read and the result is
        // null.
        if (!remoteConfigRepo.isFeatureEnabled("ShowServiceErrorBanner", true, false))
            return null
        val dto = remoteConfigRepo.getSettingObj("ServiceErrorBanner", false, ErrorBannerDto::class.java)
            ?: return null
        // A DTO without a button gives a banner whose button is null, while message and tags pass
        // through unchanged.
        val button =
            if (dto.button != null)
                ErrorBannerButton(
                    text = dto.button.text,
                    link = dto.button.link,
                )
            else null
        return ErrorBanner(
                message = dto.message,
                button = button,
                tags = dto.tags
            )
    }
}
