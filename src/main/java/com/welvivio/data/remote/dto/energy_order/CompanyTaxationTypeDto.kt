/*
 * Id and text pair for a company taxation type; value falls back to its declared default when the
 * JSON omits it.
 */
package com.welvivio.data.remote.dto.energy_order

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanyTaxationTypeDto(
    val id: Int,
    val value: String = ""
)
