/*
 * Cancels one energy order by its id through the API and hands back the Retrofit response
 * unchanged.
 */
package com.welvivio.data.repository

import app.remote.api.EnergyOrderApi
import com.welvivio.data.remote.dto.energy_order.EnergyOrderDto
import retrofit2.Response

internal suspend fun cancelEnergyOrderRequest(
    api: EnergyOrderApi,
    orderId: Int
): Response<EnergyOrderDto> {
    return api.cancelOrder(orderId)
}
