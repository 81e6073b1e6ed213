package com.welvivio.yasnomobile.ui.account.tariff.b2c

import com.welvivio.domain.models.energy_common.TariffZoneType

/**
 * The rows of the B2C tariff lists. type is the view type TariffB2CAdapter builds the row's
 * holder from; the divider's code is one the adapter's switch does not name.
 */
sealed class TariffB2CBaseData(val type: Int) {

    enum class TypeTariff { Distribution, Transfer }

    data class CurrentTariffB2C(val tariff: String, val date: String) : TariffB2CBaseData(1)

    object DividerTariffB2C : TariffB2CBaseData(2)

    data class OperatorTariffB2C(val operatorName: String?) : TariffB2CBaseData(3)

    data class DistributionOrTransferTariffB2C(
        val typeTariff: TypeTariff,
        val tariff: String,
        val date: String,
    ) : TariffB2CBaseData(4)

    data class SubTariffTitleB2C(
        val tariffName: String,
        val dateStart: String,
        val dateEnd: String?,
        val isActive: Boolean,
    ) : TariffB2CBaseData(5)

    data class SubTariffItemB2C(
        val itemName: String,
        val itemTariff: String,
        val forAllVolume: Boolean,
    ) : TariffB2CBaseData(6)

    data class ZoneTitleTariffB2C(val zoneCount: String) : TariffB2CBaseData(10)

    /** A null title stands for the current (base) tariff's group. */
    data class ZoneGroupTitleTariffB2C(val groupTitle: String?) : TariffB2CBaseData(11)

    data class ZoneSubTitleTariffB2C(val subTitle: String) : TariffB2CBaseData(12)

    data class ZoneItemTariffB2C(
        val zone: TariffZoneType,
        val tariff: String,
        val zoneCount: Int,
    ) : TariffB2CBaseData(13)

    data class ZoneImageTariffB2C(val zoneCount: Int) : TariffB2CBaseData(14)
}
