package com.welvivio.yasnomobile.ui.account.tariff.b2c

import com.welvivio.domain.models.energy_order.tarif_info.DistributionSystemOperatorTariffInfoB2c
import com.welvivio.domain.models.energy_personal_account.TariffB2cAccount

/** The operator's rows (header, distribution, transfer), as [TariffB2CMapper.createOperatorTariffs]. */
fun mapDistributionSystemOperator(operator: DistributionSystemOperatorTariffInfoB2c): List<TariffB2CBaseData> =
    TariffB2CMapper.createOperatorTariffs(operator).filterIsInstance<TariffB2CBaseData>()

/** One zone row per entry of [tariff] for a [zoneCount]-zone tariff, as [TariffB2CMapper.createZoneItems]. */
fun mapZoneTariffs(zoneCount: Int, tariff: List<TariffB2cAccount>): List<TariffB2CBaseData> =
    TariffB2CMapper.createZoneItems(zoneCount, tariff).filterIsInstance<TariffB2CBaseData>()
