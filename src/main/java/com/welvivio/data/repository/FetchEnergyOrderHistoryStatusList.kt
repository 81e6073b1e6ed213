/*
 * Requests one order's status history by id and returns the Retrofit Response, so callers must
 * check success and body.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_order.status_history.EnergyOrderHistoryStatusDto
import retrofit2.Response

internal suspend fun OnboardingRepositoryImpl.fetchEnergyOrderHistoryStatusList(
    orderId: Int
): Response<List<EnergyOrderHistoryStatusDto>> = onboardingApi.getOrderStatusHistory(
    orderId
)
