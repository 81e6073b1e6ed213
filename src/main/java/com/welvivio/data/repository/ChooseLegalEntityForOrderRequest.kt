/*
 * Calls the API's createLegalEntity endpoint for one order id, sending nothing else, and returns
 * the response as is.
 */
package com.welvivio.data.repository

import app.remote.api.EnergyOrderApi
import com.welvivio.data.remote.dto.energy_order.EnergyOrderDto
import retrofit2.Response

internal suspend fun chooseLegalEntityForOrderRequest(
    orderId: Int,
    api: EnergyOrderApi,
): Response<EnergyOrderDto> {
    return api.createLegalEntity(
        orderId = orderId,
    )
}
