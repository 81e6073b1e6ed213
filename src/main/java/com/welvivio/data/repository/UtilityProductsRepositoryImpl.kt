package com.welvivio.data.repository

import app.remote.api.UtilityProductsApi
import com.welvivio.data.remote.dto.energy_order.CompanyTaxationTypeDto
import com.welvivio.data.remote.dto.energy_order.tariffs.TariffPlanInfoDto
import com.welvivio.domain.repository.UtilityProductsRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Each method runs one API call through wrap and maps the response into domain types with
 * transform.
 */
class UtilityProductsRepositoryImpl(
    private val api: UtilityProductsApi
) : UtilityProductsRepository {
    /**
     * Unlike the other methods, no coroutine context is passed to wrap here.
     */
    override fun getRegions(): Flow<BaseResponse<List<Region>>> = wrap {
        api.getRegions()
    }.map { it.transform() }


    /**
     * Null entries are dropped and each pair is (companyTypeId, companyTypeTaxationValue); a null
     * list stays null rather than becoming empty.
     */
    override fun getTaxTypes(context: CoroutineContext): Flow<BaseResponse<List<Pair<Int, String>>>> = wrap(
        request = { api.getTaxTypes() },
        context = context
    ).map { it.transform{ taxTypes: List<CompanyTaxationTypeDto?>? -> taxTypes?.filterNotNull()?.map { Pair(it.companyTypeId, it.companyTypeTaxationValue) } } }

    override fun getOperators(
        regionId: Int,
        context: CoroutineContext
    ): Flow<BaseResponse<List<UtilityOperator>>> {
        // A null operator list becomes an empty list, never null.
        return wrap(
            request = {
                api.getOperators(regionId)
            },
            context = context
        )
            .map { response ->
                response.transform { operators ->
                    operators?.map {
                        UtilityOperator(
                            id = it.operatorId,
                            name = it.operatorName
                        )
                    } ?: emptyList()
                }
            }
    }

    override fun getSuppliers(
        regionId: Int,
        context: CoroutineContext
    ): Flow<BaseResponse<List<UtilitySupplier>>> {
        // A null supplier list becomes an empty list, never null.
        return wrap(
            request = {
                api.getSuppliers(regionId = regionId)
            },
            context = context
        )
            .map { response ->
                response.transform { suppliers ->
                    suppliers?.map {
                        UtilitySupplier(
                            id = it.supplierId,
                            code = it.supplierCode,
                            name = it.supplierName
                        )
                    } ?: emptyList()
                }
            }
    }

    override fun getTariffPlansInfo(
        regionId: Int,
        operatorId: Int,
        context: CoroutineContext
    ): Flow<BaseResponse<Pair<Boolean, List<EnergyOperatorTariffGroup>>>> {
        // The third argument is always false here. A null body yields (false, empty list);
        // otherwise each group goes through mapTariffTypeGroup.
        return wrap(
            request = {
                api.getTariffPlansInfo(regionId, operatorId, false)
            },
            context = context
        )
            .map { response ->
                response.transform { tariff: TariffPlanInfoDto? ->
                    Pair(
                        tariff?.indivdualLocatorRequired ?: false,
                        tariff?.tariffPlanGroups
                            ?.map { mapTariffTypeGroup(typeGroup = it) }
                            ?: emptyList()
                    )
                }
            }
    }
}
