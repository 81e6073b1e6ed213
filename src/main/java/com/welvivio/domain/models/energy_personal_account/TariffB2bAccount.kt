/*
 * Serializable tariff record with a fallback display label and a default-tariff check.
 */
package com.welvivio.domain.models.energy_personal_account

import java.io.Serializable
import java.time.ZonedDateTime

data class TariffB2bAccount(
    val tariffBillingId: Int,
    val actualTariffId: Int,
    val tariffName: String?,
    val tariffShortName: String?,
    val expirationDate:  ZonedDateTime?,
) : Serializable {
    /**
     * A null or empty short name falls back to tariffName, then to "".
     */
    fun getDisplayName(): String = tariffShortName?.takeIf { it.isNotEmpty() } ?: (tariffName ?: "")
    /**
     * A billing id of -1 marks the default tariff.
     */
    fun isDefaultTariff(): Boolean = tariffBillingId == -1
}
