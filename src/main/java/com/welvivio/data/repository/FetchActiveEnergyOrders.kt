package com.welvivio.data.repository

import com.welvivio.data.remote.dto.PagedResponse
import com.welvivio.data.remote.dto.energy_order.EnergyOrderDto
import retrofit2.Response

/**
 * Requests active energy orders with fixed arguments and returns the unparsed Retrofit Response
 * for callers to check.
 */
internal suspend fun OnboardingRepositoryImpl.fetchActiveEnergyOrders(): Response<PagedResponse<EnergyOrderDto>> =
    onboardingApi.getActiveOrders(1000, 0, false)
