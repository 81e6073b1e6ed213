package com.welvivio.data.local.database.energy_order

/**
 * One energy_orders row. [id] is the local key that Room assigns; [backendId] is the order's id at
 * the backend, which EnergyOrderWrites uses to find the stored row of the same order. The nested
 * objects are stored as prefixed columns (region_, operator_, supplier_, legal_data_, tariff_,
 * mailing_address_) and [meteringPoints] as one JSON column.
 */
data class EnergyOrderEntity(
    val id: Int = 0,
    val backendId: Int,
    val orderId: String,
    val orderNumber: String?,
    val applicationType: String,
    val businessEntityForm: String,
    val productType: String,
    val createdOn: String,
    val number: String,
    val status: String,
    val region: RegionEntity,
    val operator: DistributionSystemOperatorEntity,
    val supplier: SupplierCompanyEntity,
    val legalData: LegalDataEntity?,
    val tariff: TariffEntity?,
    val meteringPoints: List<ElectricityMeteringPointEntity>,
    val mailingAddress: AddressEntity?,
    val modifiedOn: String?,
    val tariffResetOn: String?,
    val submittedOn: String?,
)

data class DistributionSystemOperatorEntity(
    val id: Int,
    val value: String,
)

data class SupplierCompanyEntity(
    val id: Int,
    val value: String,
)

data class CompanyTaxationTypeEntity(
    val id: Int,
    val value: String,
)

data class LegalDataEntity(
    val legalNumber: String,
    val vatNumber: String,
    val email: String,
    val businessName: String,
    val legalEntityType: String,
    val companyTaxationType: CompanyTaxationTypeEntity?,
    val address: AddressEntity?,
)

data class AddressEntity(
    val region: RegionEntity?,
    val district: DistrictEntity?,
    val localityType: LocalityTypeEntity?,
    val streetType: StreetTypeEntity?,
    val localityName: String,
    val streetName: String,
    val house: String,
    val building: String,
    val apartment: String,
    val postalCode: String,
    val formattedAddress: String,
)
