/*
 * Asks the backend to copy an order, passing includeApprovedPoints through unchanged, and returns
 * the raw response.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_order.EnergyOrderDto
import retrofit2.Response

internal suspend fun OnboardingRepositoryImpl.requestCopyOrder(orderId: Int, includeApprovedPoints: Boolean): Response<EnergyOrderDto> = onboardingApi.copyOrder(orderId, includeApprovedPoints)
