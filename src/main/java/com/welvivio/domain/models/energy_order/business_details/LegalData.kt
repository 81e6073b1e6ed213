/*
 * Immutable serializable record of a business's legal identifiers, contact email, entity type,
 * taxation type and address.
 */
package com.welvivio.domain.models.energy_order.business_details

import app.address.Address
import entity.IdValue
import java.io.Serializable

/**
 * Every property has a default, so `LegalData()` builds an empty instance: strings start blank,
 * and taxation type and address start null.
 */
data class LegalData(
    val legalNumber: String= "",
    val vatNumber: String = "",
    val email: String = "",
    val businessName: String = "",
    val legalEntityType: String = "",
    val companyTaxationType: IdValue? = null,
    val address: Address? = null,
) : Serializable
