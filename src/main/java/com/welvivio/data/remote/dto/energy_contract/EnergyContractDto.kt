package com.welvivio.data.remote.dto.energy_contract

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnergyContractDto(
    val id: Int,
    @Json(name = "externalId")
    val orderNumber: String? = null,
    val entityType: String,
    val name: String? = null,
    val applicationType: String,
    val debt: Double = 0.0,
    val customerType: String,
    val accountNumber: String?,
    val address: String?,
    val createdOn: String,
    val username: String?,
    val canBePaid: Boolean?,
    val region: String?
)
