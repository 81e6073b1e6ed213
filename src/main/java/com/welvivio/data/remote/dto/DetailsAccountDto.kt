/*
 * Account details holding an optional b2C part and an optional b2B part.
 */
package com.welvivio.data.remote.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailsAccountDto(
    @JvmField val b2C: DetailsB2cAccountDto? = null,
    @JvmField val b2B: DetailsB2bAccountDto? = null
)
