/*
 * Adds a named metering point to an order: wraps the name in a request DTO, sends it with the
 * order id, and returns the raw response.
 */
package com.welvivio.data.repository

import app.remote.api.EnergyOrderApi
import com.welvivio.data.remote.dto.energy_order.CreateMeteringPointDto
import com.welvivio.data.remote.dto.energy_order.ElectricityMeteringPointDto
import retrofit2.Response

internal suspend fun createElectricityMeteringPointRequest(
    pointName: String,
    api: EnergyOrderApi,
    orderId: Int,
): Response<ElectricityMeteringPointDto> {
    // The name goes out as given; nothing here trims it or rejects a blank value.
    val requestBody = CreateMeteringPointDto(
        pointName
    )
    val body = api.addMeteringPoint(
        orderId = orderId,
        meteringPoint = requestBody,
    )

    return body
}
