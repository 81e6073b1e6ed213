/*
 * Calls the API's addEntrepreneur endpoint for one order id and returns the Retrofit response as
 * is.
 */
package com.welvivio.data.repository

import app.remote.api.EnergyOrderApi
import com.welvivio.data.remote.dto.energy_order.EnergyOrderDto
import retrofit2.Response

internal suspend fun chooseEntrepreneurForOrderRequest(
    orderId: Int,
    api: EnergyOrderApi
): Response<EnergyOrderDto> {
    return api.addEntrepreneur(orderId)
}
