/*
 * Starts a new energy order with an argument-free API call and returns the Retrofit response
 * untouched.
 */
package com.welvivio.data.repository

import app.remote.api.EnergyOrderApi
import com.welvivio.data.remote.dto.energy_order.EnergyOrderDto
import retrofit2.Response

internal suspend fun createEnergyOrderRequest(
    api: EnergyOrderApi
): Response<EnergyOrderDto> {
    return api.createOrder()
}
