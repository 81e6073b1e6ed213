/*
 * Requests only page 0 with up to 1000 items, filtered to actual orders, returning the raw
 * Retrofit response unchecked.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.PagedResponse
import com.welvivio.data.remote.dto.energy_order.EnergyOrderDto
import retrofit2.Response

internal suspend fun OnboardingRepositoryImpl.requestActiveOrders(): Response<PagedResponse<EnergyOrderDto>> = onboardingApi.getActiveOrders(pageSize = 1000, pageNumber = 0, isActual = true)
