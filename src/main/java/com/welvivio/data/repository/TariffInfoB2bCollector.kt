/*
 * Converts one TariffInfoB2bDto into a TariffInfoB2b and emits it downstream. The scalar tariff
 * fields copy across directly, and only the descriptions list needs reshaping.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_order.DescriptionsTariffInfoB2bDto
import com.welvivio.data.remote.dto.energy_order.TariffInfoB2bDto
import com.welvivio.domain.models.energy_order.tarif_info.DescriptionsTariffInfoB2b
import com.welvivio.domain.models.energy_order.tarif_info.TariffInfoB2b
import kotlinx.coroutines.flow.FlowCollector

class TariffInfoB2bCollector(
    private val downstream: FlowCollector<TariffInfoB2b>
) : FlowCollector<TariffInfoB2bDto> {
    override suspend fun emit(value: TariffInfoB2bDto) {
        // A null descriptions list stays null rather than becoming empty. Otherwise,
        // filterIsInstance keeps only DescriptionsTariffInfoB2bDto elements and drops null
        // entries, so the result can be shorter than the input. For example, three entries with
        // one null give two descriptions.
        val domainModel = TariffInfoB2b(
            actualTariffId = value.actualTariffId,
            tariffName = value.tariffName,
            tariffShortName = value.tariffShortName,
            tariffCe = value.tariffCe,
            tariffFullPrice = value.tariffFullPrice,
            descriptions = value.descriptions?.filterIsInstance<DescriptionsTariffInfoB2bDto>()?.map { desc ->
                com.welvivio.domain.models.energy_order.tarif_info.DescriptionsTariffInfoB2b(
                    tariffInfoId = desc.tariffInfoId,
                    markDown = desc.markDown,
                    iconId = desc.iconId
                )
            }
        )
        downstream.emit(domainModel)
    }
}
