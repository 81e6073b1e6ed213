package com.welvivio.yasnomobile.ui.base

import com.welvivio.domain.models.base.ErrorBanner
import repositories.BaseDataRepository

/**
 * Reads the service error banner that a screen shows on resume; null when there is none.
 */
class ServiceErrorBannerUseCase(
    private val baseDataRepository: BaseDataRepository,
) {
    suspend fun getErrorBanner(): ErrorBanner? = baseDataRepository.getErrorData()
}
