/*
 * Wraps the external-order API call for the stored order number as a parameterless suspend
 * function that returns the raw Retrofit response.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_order.EnergyOrderDto
import retrofit2.Response

/**
 * Fetches an energy order by its order number.
 */
class EnergyOrderByNumberRequest(
    private val repository: OnboardingRepositoryImpl,
    private val orderNumber: String
) : suspend () -> Response<EnergyOrderDto> {

    override suspend fun invoke() = repository.onboardingApi.getExternalOrder(orderNumber)
}
