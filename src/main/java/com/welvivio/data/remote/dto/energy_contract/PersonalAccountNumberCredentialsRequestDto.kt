/*
 * Request body with an account number and the holder's last-name characters; regionId is optional
 * and defaults to null.
 */
package com.welvivio.data.remote.dto.energy_contract

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalAccountNumberCredentialsRequestDto(
    @JvmField val accountNumber: String,
    @JvmField val accountHolderLastName3Characters: String,
    @JvmField val regionId: Int? = null
)
