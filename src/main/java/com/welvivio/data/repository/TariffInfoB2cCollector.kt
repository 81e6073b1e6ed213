/*
 * Wraps a downstream collector, casting each emitted value to TariffInfoB2cDto and forwarding one
 * TariffInfoB2c built from its current tariff and sub-tariffs, each mapped through
 * EnergyOrderMapper.toBaseTariffInfo.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_order.BaseTariffInfoB2cDto
import com.welvivio.data.remote.dto.energy_order.TariffInfoB2cDto
import com.welvivio.domain.models.energy_order.tarif_info.BaseTariffInfoB2c
import com.welvivio.domain.models.energy_order.tarif_info.TariffInfoB2c
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.EnergyOrderMapper

class TariffInfoB2cCollector(private val downstream: FlowCollector<Any>) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val dto = value as TariffInfoB2cDto
        // Only sub-tariffs that are BaseTariffInfoB2cDto instances are kept, and any others are
        // dropped without error.
        val tariffs: List<BaseTariffInfoB2c> = dto.subTariffs.filterIsInstance<BaseTariffInfoB2cDto>().map {
            EnergyOrderMapper.toBaseTariffInfo(it)
        }
        val result = TariffInfoB2c(EnergyOrderMapper.toBaseTariffInfo(dto.currentTariff), tariffs)
        downstream.emit(result)
    }
}
