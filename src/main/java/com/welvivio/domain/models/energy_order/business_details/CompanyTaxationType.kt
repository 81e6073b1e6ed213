package com.welvivio.domain.models.energy_order.business_details

import entity.IdValue

/** A company's taxation type (id and name), as LegalData and the tax-type list carry it. */
typealias CompanyTaxationType = IdValue
