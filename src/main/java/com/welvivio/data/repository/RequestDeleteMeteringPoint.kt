/*
 * Removes a metering point from an order on the backend, sending only the point's id; the rest of
 * the domain object goes unused.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_order.ElectricityMeteringPointDto
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint
import retrofit2.Response

internal suspend fun OnboardingRepositoryImpl.requestDeleteMeteringPoint(orderId: Int, meteringPoint: ElectricityMeteringPoint): Response<ElectricityMeteringPointDto> = onboardingApi.deleteMeteringPoint(orderId, meteringPoint.id)
