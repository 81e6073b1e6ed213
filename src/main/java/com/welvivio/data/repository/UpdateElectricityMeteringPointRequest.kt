/*
 * Turns a domain electricity metering point into an update request and sends it for one order.
 * Each consumption forecast becomes an id-and-amount item, and the raw response holds the returned
 * metering point.
 */
package com.welvivio.data.repository

import app.remote.api.EnergyOrderApi
import com.welvivio.data.remote.dto.energy_order.ConsumptionForecastUpdateRequestDto
import com.welvivio.data.remote.dto.energy_order.ElectricityMeteringPointDto
import com.welvivio.data.remote.dto.energy_order.ElectricityMeteringPointUpdateRequestDto
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint
import retrofit2.Response

internal suspend fun updateElectricityMeteringPointRequest(
    onboardingApi: EnergyOrderApi,
    orderId: Int,
    meteringPoint: ElectricityMeteringPoint
): Response<ElectricityMeteringPointDto> = run {
    val data = ElectricityMeteringPointUpdateRequestDto(
        id = meteringPoint.id,
        consumptionForecastItemRequests = meteringPoint.consumptionForecasts.map {
            ConsumptionForecastUpdateRequestDto(it.id, it.amount)
        },
        localityId = meteringPoint.locality?.id,
        eic = meteringPoint.eic?.takeIf { it.isNotEmpty() },
        name = meteringPoint.name
    )
    // The metering point id goes both in the meteringPointId argument and inside the body.
    onboardingApi.updateMeteringPoint(
        orderId = orderId,
        meteringPointId = meteringPoint.id,
        data = data
    )
}
