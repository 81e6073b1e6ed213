/*
 * Changes the tariff plan of an existing energy order: copies the model's billing id and actual
 * tariff id into a request DTO, sends it for the given order id, and returns the raw response.
 */
package com.welvivio.data.repository

import app.remote.api.EnergyOrderApi
import com.welvivio.data.remote.dto.energy_order.EnergyOrderDto
import com.welvivio.data.remote.dto.energy_order.tariffs.ChangeTariffPlanDto
import retrofit2.Response
import tariff.ChangeTariffPlanModel

internal suspend fun changeTariffPlanRequest(
    api: EnergyOrderApi,
    orderId: Int,
    tariff: ChangeTariffPlanModel
): Response<EnergyOrderDto> {
    // Passed by position, so billing id must stay first and actual tariff id second.
    val requestBody = ChangeTariffPlanDto(
        tariff.tariffBillingId,
        tariff.actualTariffId
    )

    val body = api.changeTariff(
        orderId = orderId,
        tariff = requestBody,
    )

    return body
}
