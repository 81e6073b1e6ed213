package com.welvivio.data.remote.dto.energy_contract

import com.squareup.moshi.JsonClass

/**
 * All three fields are optional and default to null.
 */
@JsonClass(generateAdapter = true)
data class ConnectEnergyContractsViaPersonalDataRequestDto(
    val accountNumber: String? = null,
    val accountHolderLastName: String? = null,
    val lastPaid: String? = null
)
