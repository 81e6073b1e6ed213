package com.welvivio.domain.repository

import com.welvivio.domain.models.energy_common.Region
import com.welvivio.domain.models.energy_order.electricity_provider_settings.DistributionSystemOperator
import com.welvivio.domain.models.energy_order.electricity_provider_settings.SupplierCompany
import entity.IdValue
import kotlinx.coroutines.flow.Flow
import tariff.TariffPlanInfo

/**
 * The reference lists an energy order is filled from: regions, then the operators and suppliers of
 * a region, and the tariff plans of a region's operator.
 */
interface UtilityProductsRepository {
    fun getRegions(): Flow<List<Region>>

    fun getOperators(regionId: Int): Flow<List<DistributionSystemOperator>>

    fun getSuppliers(regionId: Int): Flow<List<SupplierCompany>>

    fun getTariffPlans(regionId: Int, operatorId: Int): Flow<TariffPlanInfo?>

    /** The company taxation types, as id and name. */
    fun getTaxTypes(): Flow<List<IdValue>>
}
