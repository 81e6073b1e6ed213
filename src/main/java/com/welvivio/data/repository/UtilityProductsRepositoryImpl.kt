package com.welvivio.data.repository

import app.remote.api.UtilityProductsApi
import com.welvivio.data.remote.utils.asStateFlow
import com.welvivio.domain.models.energy_common.Region
import com.welvivio.domain.models.energy_order.electricity_provider_settings.DistributionSystemOperator
import com.welvivio.domain.models.energy_order.electricity_provider_settings.SupplierCompany
import com.welvivio.domain.repository.UtilityProductsRepository
import entity.IdValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import mapping.dtoToRegion
import tariff.TariffPlanInfo

/**
 * Each method runs one API call through asStateFlow (the body of a successful response, or the
 * mapped server error thrown) and maps the response into domain types.
 */
class UtilityProductsRepositoryImpl(
    private val api: UtilityProductsApi
) : UtilityProductsRepository {
    override fun getRegions(): Flow<List<Region>> = asStateFlow {
        api.getRegions()
    }.map { regions -> regions.map { dtoToRegion(it) } }


    /**
     * Each taxation type becomes an id/value pair, in the server's order.
     */
    override fun getTaxTypes(): Flow<List<IdValue>> = flow {
        asStateFlow { api.getTaxTypes() }.collect(TaxTypesFlowCollector(this))
    }

    override fun getOperators(
        regionId: Int
    ): Flow<List<DistributionSystemOperator>> {
        // Keeps only id and name from each operator and preserves list order.
        return asStateFlow {
                api.getOperators(regionId)
            }
            .map { operators ->
                    operators.map {
                        DistributionSystemOperator(
                            id = it.operatorId,
                            value = it.operatorName
                        )
                    }
            }
    }

    override fun getSuppliers(
        regionId: Int
    ): Flow<List<SupplierCompany>> {
        // Keeps only id and name from each supplier and preserves list order.
        return asStateFlow {
                api.getSuppliers(regionId = regionId)
            }
            .map { suppliers ->
                    suppliers.map {
                        SupplierCompany(
                            it.supplierId,
                            it.supplierName
                        )
                    }
            }
    }

    override fun getTariffPlans(
        regionId: Int,
        operatorId: Int
    ): Flow<TariffPlanInfo?> = flow {
        // The archived flag is always false here; TariffPlansInfoMapper turns the body into
        // one TariffPlanInfo.
        asStateFlow {
            api.getTariffPlansInfo(regionId, operatorId, false)
        }.collect(TariffPlansInfoMapper(this))
    }
}
