/*
 * Moshi record of an energy contract whose JSON key externalId maps to orderNumber. When their
 * keys are absent, debt falls back to 0.0 and orderNumber and name fall back to null. The fields
 * id, entityType, applicationType, customerType and createdOn are non-null and have no default.
 */
package com.welvivio.data.remote.dto.energy_contract

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnergyContractDto(
    @JvmField val id: Int,
    @Json(name = "externalId")
    @JvmField val orderNumber: String? = null,
    @JvmField val entityType: String,
    @JvmField val name: String? = null,
    @JvmField val applicationType: String,
    @JvmField val debt: Double = 0.0,
    @JvmField val customerType: String,
    @JvmField val accountNumber: String?,
    @JvmField val address: String?,
    @JvmField val createdOn: String,
    @JvmField val username: String?,
    @JvmField val canBePaid: Boolean?,
    @JvmField val region: String?
)
