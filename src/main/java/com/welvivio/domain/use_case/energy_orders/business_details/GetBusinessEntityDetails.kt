package com.welvivio.domain.use_case.energy_orders.business_details

import com.welvivio.domain.models.energy_order.business_details.LegalData
import energy.onboarding.EnergyOrder
import entity.BusinessEntityDetails
import entity.EmailStateKind
import entity.IdValue

/**
 * An order without legal data gets an empty LegalData, and both email states always start as
 * ERROR.
 */
val getBusinessEntityDetails: suspend (EnergyOrder, List<IdValue>) -> BusinessEntityDetails = { order, idValues ->

    BusinessEntityDetails(
        order.legalData ?: LegalData(),
        order.mailingAddress,
        idValues,
        EmailStateKind.ERROR,
        EmailStateKind.ERROR
    )

}
