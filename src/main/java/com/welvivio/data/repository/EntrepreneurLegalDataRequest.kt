/*
 * Wraps the single API call that fetches an entrepreneur's legal data for an order.
 */
package com.welvivio.data.repository

import app.remote.api.EnergyOrderApi
import com.welvivio.data.remote.dto.energy_order.LegalDataDto
import retrofit2.Response

/**
 * Returns the raw Retrofit response without checking its status.
 */
internal suspend fun entrepreneurLegalDataRequest(
    api: EnergyOrderApi,
    orderId: Int,
    number: String
): Response<LegalDataDto> = api.getEntrepreneurData(orderId, number)
