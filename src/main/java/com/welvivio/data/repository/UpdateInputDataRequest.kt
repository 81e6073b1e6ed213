package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_order.ElectricityProvidersInputRequestDto
import com.welvivio.data.remote.dto.energy_order.EnergyOrderDto
import electricity.ElectricityProviderSettings
import retrofit2.Response

internal suspend fun OnboardingRepositoryImpl.updateInputDataRequest(
    orderId: Int,
    settings: ElectricityProviderSettings,
): Response<EnergyOrderDto> {
    // A missing region, operator or supplier is sent as id 0, so the request always carries all
    // three ids.
    val request = ElectricityProvidersInputRequestDto(
        regionId = settings.region?.id ?: 0,
        distributionSystemOperatorId = settings.distributionSystemOperator?.id ?: 0,
        supplierId = settings.supplier?.id ?: 0,
        supplierCompany = settings.customSupplierCompany,
    )
    return onboardingApi.updateInputData(orderId, request)
}
