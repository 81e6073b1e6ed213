/*
 * Request body for linking energy contracts by account number, account holder last name and
 * lastPaid; each field is optional and defaults to null.
 */
package com.welvivio.data.remote.dto.energy_contract

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectEnergyContractsViaPersonalDataRequestDto(
    @JvmField val accountNumber: String? = null,
    @JvmField val accountHolderLastName: String? = null,
    @JvmField val lastPaid: String? = null
)
