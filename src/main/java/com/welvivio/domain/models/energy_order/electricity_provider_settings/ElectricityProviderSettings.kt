package com.welvivio.domain.models.energy_order.electricity_provider_settings

import com.welvivio.domain.models.energy_common.Region
import java.io.Serializable

/**
 * The provider step of an energy order: the lists to choose from and the current choice. A
 * supplier with id 0 is the custom one, whose name the user types in as [newSupplier].
 */
data class ElectricityProviderSettings(
    val regions: List<Region> = emptyList(),
    val operators: List<DistributionSystemOperator> = emptyList(),
    val suppliers: List<SupplierCompany> = emptyList(),
    val currentRegion: Region? = null,
    val currentOperator: DistributionSystemOperator? = null,
    val currentSupplier: SupplierCompany? = null,
    val newSupplier: String? = null,
) : Serializable {

    val hasRegionError: Boolean
        get() = currentRegion == null

    val hasOperatorError: Boolean
        get() = currentOperator == null

    val hasDistributorError: Boolean
        get() = currentSupplier == null

    val hasCustomSupplierError: Boolean
        get() = currentSupplier?.id == 0 && newSupplier.isNullOrBlank()

    fun withOperator(operator: DistributionSystemOperator) = copy(currentOperator = operator)

    fun withSupplier(supplier: SupplierCompany) = copy(currentSupplier = supplier)
}
