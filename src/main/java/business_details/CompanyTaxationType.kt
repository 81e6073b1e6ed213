package business_details

import entity.IdValue

/** A company's taxation type, as the tax-type list and the business details carry it (id and name). */
typealias CompanyTaxationType = IdValue
