package entity

/**
 * The company details the business details form sends: email, legal and VAT numbers and the
 * taxation type id. Kotlin copy of CompanyInfo.java, so that the screens can build it by name.
 */
data class CompanyInfo(
    @JvmField val email: String,
    @JvmField val legalNumber: String,
    @JvmField val vatNumber: String,
    @JvmField val companyTaxationTypeId: Int,
)
