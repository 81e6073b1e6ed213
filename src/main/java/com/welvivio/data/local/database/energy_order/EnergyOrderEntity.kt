package com.welvivio.data.local.database.energy_order

/**
 * One energy_orders row; Java mappers read its fields directly. [id] is the local key that Room assigns; [backendId] is the order's id at
 * the backend, which EnergyOrderWrites uses to find the stored row of the same order. The nested
 * objects are stored as prefixed columns (region_, operator_, supplier_, legal_data_, tariff_,
 * mailing_address_) and [meteringPoints] as one JSON column.
 */
data class EnergyOrderEntity(
    @JvmField val id: Int = 0,
    @JvmField val backendId: Int,
    @JvmField val orderId: String,
    @JvmField val orderNumber: String?,
    @JvmField val applicationType: String,
    @JvmField val businessEntityForm: String,
    @JvmField val productType: String,
    @JvmField val createdOn: String,
    @JvmField val number: String,
    @JvmField val status: String,
    @JvmField val region: RegionEntity,
    @JvmField val operator: DistributionSystemOperatorEntity,
    @JvmField val supplier: SupplierCompanyEntity,
    @JvmField val legalData: LegalDataEntity?,
    @JvmField val tariff: TariffEntity?,
    @JvmField val meteringPoints: List<ElectricityMeteringPointEntity>,
    @JvmField val mailingAddress: AddressEntity?,
    @JvmField val modifiedOn: String?,
    @JvmField val tariffResetOn: String?,
    @JvmField val submittedOn: String?,
)

data class DistributionSystemOperatorEntity(
    @JvmField val id: Int,
    @JvmField val value: String,
)

data class SupplierCompanyEntity(
    @JvmField val id: Int,
    @JvmField val value: String,
)

data class CompanyTaxationTypeEntity(
    @JvmField val id: Int,
    @JvmField val value: String,
)

data class LegalDataEntity(
    @JvmField val legalNumber: String,
    @JvmField val vatNumber: String,
    @JvmField val email: String,
    @JvmField val businessName: String,
    @JvmField val legalEntityType: String,
    @JvmField val companyTaxationType: CompanyTaxationTypeEntity?,
    @JvmField val address: AddressEntity?,
)

data class AddressEntity(
    @JvmField val region: RegionEntity?,
    @JvmField val district: DistrictEntity?,
    @JvmField val localityType: LocalityTypeEntity?,
    @JvmField val streetType: StreetTypeEntity?,
    @JvmField val localityName: String,
    @JvmField val streetName: String,
    @JvmField val house: String,
    @JvmField val building: String,
    @JvmField val apartment: String,
    @JvmField val postalCode: String,
    @JvmField val formattedAddress: String,
)
