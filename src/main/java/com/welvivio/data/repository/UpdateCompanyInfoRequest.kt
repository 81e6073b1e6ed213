/*
 * Copies the domain company info into a request DTO and sends it as order orderId's company-info
 * update, returning the raw response.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_order.CompanyInfoDto
import com.welvivio.data.remote.dto.energy_order.EnergyOrderDto
import entity.CompanyInfo
import retrofit2.Response

internal suspend fun OnboardingRepositoryImpl.updateCompanyInfoRequest(
    orderId: Int,
    companyInfo: CompanyInfo,
): Response<EnergyOrderDto> {
    // The arguments are positional, so their order must match the DTO constructor's parameters.
    val request = CompanyInfoDto(
        companyInfo.vatNumber,
        companyInfo.email,
        companyInfo.legalNumber,
        companyInfo.companyTaxationTypeId,
    )
    return onboardingApi.updateCompanyInfo(orderId, request)
}
