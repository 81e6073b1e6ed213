/*
 * Asks the backend to clear one order's mailing address, returning the raw Retrofit response
 * unchecked.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_order.EnergyOrderDto
import retrofit2.Response

internal suspend fun OnboardingRepositoryImpl.requestClearMailingAddress(orderId: Int): Response<EnergyOrderDto> = onboardingApi.clearMailingAddress(orderId)
