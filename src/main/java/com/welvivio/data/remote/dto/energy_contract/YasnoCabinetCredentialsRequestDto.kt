/*
 * Request body carrying user name and password, with an optional regionId that defaults to null.
 */
package com.welvivio.data.remote.dto.energy_contract

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class YasnoCabinetCredentialsRequestDto(
    @JvmField val userName: String,
    @JvmField val password: String,
    @JvmField val regionId: Int? = null
)
