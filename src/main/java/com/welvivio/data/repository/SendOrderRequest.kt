/*
 * Submits order orderId through the API and returns the raw Retrofit response carrying an order
 * DTO.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_order.EnergyOrderDto
import retrofit2.Response

internal suspend fun OnboardingRepositoryImpl.sendOrderRequest(
    orderId: Int,
): Response<EnergyOrderDto> = onboardingApi.sendOrder(orderId)
