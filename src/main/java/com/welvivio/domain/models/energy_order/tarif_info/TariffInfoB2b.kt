/*
 * Serializable tariff record with optional names, prices and descriptions.
 */
package com.welvivio.domain.models.energy_order.tarif_info

import java.io.Serializable

data class TariffInfoB2b(
    val actualTariffId: Int,
    val tariffName: String?,
    val tariffShortName: String?,
    val tariffCe: Double? = null,
    val tariffFullPrice: Double? = null,
    val descriptions: List<DescriptionsTariffInfoB2b>?,
) : Serializable {
    /**
     * A null or empty short name falls back to tariffName, then to ""; for example, short "" with
     * name "X" yields "X".
     */
    fun getDisplayName() = tariffShortName.takeIf{it?.isNotEmpty() == true} ?: tariffName ?: ""
}
