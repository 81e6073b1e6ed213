/*
 * Builds the electricity-provider input request from the settings and sends it as order orderId's
 * input-data update, returning the raw Retrofit response.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_order.ElectricityProvidersInputRequestDto
import com.welvivio.data.remote.dto.energy_order.EnergyOrderDto
import com.welvivio.domain.models.energy_order.electricity_provider_settings.ElectricityProviderSettings
import retrofit2.Response

internal suspend fun OnboardingRepositoryImpl.updateInputDataRequest(
    orderId: Int,
    settings: ElectricityProviderSettings,
): Response<EnergyOrderDto> {
    // A missing region, operator or current supplier is sent as id 0, while newSupplier is passed
    // as it is.
    val request = ElectricityProvidersInputRequestDto(
        settings.currentRegion?.id ?: 0,
        settings.currentOperator?.id ?: 0,
        settings.currentSupplier?.id ?: 0,
        settings.newSupplier,
    )
    return onboardingApi.updateInputData(orderId, request)
}
