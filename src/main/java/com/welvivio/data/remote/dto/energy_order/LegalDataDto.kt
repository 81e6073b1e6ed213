/*
 * Company details for an energy order; the five text fields default to empty strings, while
 * taxation type and address have no default and may be null.
 */
package com.welvivio.data.remote.dto.energy_order

import com.welvivio.data.remote.dto.energy_order.address.AddressDto
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegalDataDto(
    val legalNumber: String = "",
    val email: String = "",
    val businessName: String = "",
    val legalEntityType: String = "",
    val vatNumber: String = "",
    val companyTaxationType: CompanyTaxationTypeDto?,
    val address: AddressDto?
)
