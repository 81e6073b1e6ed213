/*
 * Builds the provider choices for an energy order: the region, operator and supplier lists plus
 * the current picks. A region passed in overrides the order's own region, and the stored operator
 * and supplier are kept only while the two regions agree. The three repository flows are then
 * combined once.
 */
package com.welvivio.domain.use_case.energy_orders.providers

import com.welvivio.domain.models.energy_common.Region
import com.welvivio.domain.models.energy_order.electricity_provider_settings.ElectricityProviderSettings
import com.welvivio.domain.models.energy_order.electricity_provider_settings.SupplierCompany
import com.welvivio.domain.repository.UtilityProductsRepository
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import repository.OnboardingRepository

class GetElectricityProviderSettings(
    private val onboardingRepository: OnboardingRepository,
    private val utilityProductsRepository: UtilityProductsRepository
) {
    suspend operator fun invoke(orderId: Int, updatedRegion: Region?): ElectricityProviderSettings {
        val default = ElectricityProviderSettings()
        // An order flow that emits nothing returns the all-default settings, and the products
        // repository is never queried.
        val energyOrder = onboardingRepository.getEnergyOrderById(orderId).firstOrNull() ?: return default

        val orderRegion = if (energyOrder.region.isMissing()) null else energyOrder.region

        val regions = utilityProductsRepository.getRegions()

        // The operator and supplier lists follow the region passed in, falling back to the order's
        // region. With neither, both lists are empty flows.
        val currentRegion = updatedRegion ?: orderRegion
        val operators = if (currentRegion == null) {
            flowOf(listOf())
        } else {
            utilityProductsRepository.getOperators(currentRegion.id)
        }

        // The stored operator and supplier only apply while the order's own region is shown
        val isSameRegion =
            currentRegion != null && (updatedRegion == null || orderRegion != null && updatedRegion.id == orderRegion.id)
        // Example: an order in region 5 keeps its stored operator when no region is passed or
        // region 5 is passed. Passing region 7 clears it, and so does passing any region when the
        // order's own region is missing.
        val currentOperator = if (isSameRegion && !energyOrder.operator.isMissing()) {
            energyOrder.operator
        } else {
            null
        }
        val currentSupplier = if (isSameRegion) {
            energyOrder.supplier
        } else {
            null
        }

        val suppliers = if (currentRegion == null) {
            flowOf(listOf())
        } else {
            utilityProductsRepository.getSuppliers(currentRegion.id)
        }

        // A supplier without an id but with a name was entered by the user
        var newSupplier: SupplierCompany? = null
        if (isSameRegion) {
            // Only a supplier with id 0 and a non-empty name counts. Its name is returned
            // separately as newSupplier.
            if (currentSupplier != null && currentSupplier.id == 0) {
                if (currentSupplier.name.isNotEmpty()) {
                    newSupplier = currentSupplier
                }
            }
        }

        // combine waits for one value from every flow, and first() then cancels them, so later
        // repository updates are not seen.
        return combine(regions, operators, suppliers) { regionsList, operatorsList, suppliersList ->
            ElectricityProviderSettings(
                regions = regionsList,
                operators = operatorsList,
                suppliers = suppliersList,
                currentRegion = currentRegion,
                currentOperator = currentOperator,
                currentSupplier = currentSupplier,
                newSupplier = newSupplier?.name,
            )
        }.first()
    }
}
