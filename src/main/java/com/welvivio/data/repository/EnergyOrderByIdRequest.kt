package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_order.EnergyOrderDto
import retrofit2.Response

/**
 * Fetches an energy order by its backend ID.
 */
class EnergyOrderByIdRequest(
    private val repository: OnboardingRepositoryImpl,
    private val orderId: Int
) : suspend () -> Response<EnergyOrderDto> {

    /**
     * No status or body check happens here; the raw Retrofit Response goes to the caller.
     */
    override suspend fun invoke() = repository.onboardingApi.getOrder(orderId)
}
