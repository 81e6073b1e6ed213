/*
 * Serializable description entry for a tariff, holding optional markdown text and an optional icon
 * id.
 */
package com.welvivio.domain.models.energy_order.tarif_info

import java.io.Serializable

data class DescriptionsTariffInfoB2b(
    val tariffInfoId: Int,
    val markDown: String?,
    val iconId: String?
) : Serializable
