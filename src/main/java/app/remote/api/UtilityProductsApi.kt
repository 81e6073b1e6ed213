/*
 * Declares Retrofit suspend GET calls, each wrapping its reply in Response, so a non-2xx status
 * comes back as a value to check rather than as an exception. getOperators and getSuppliers put a
 * region id into the path, while getTariffPlansInfo sends its ids as query parameters.
 */
package app.remote.api

import com.welvivio.data.remote.dto.energy_order.CompanyTaxationTypeDto
import com.welvivio.data.remote.dto.energy_order.address.RegionDto
import com.welvivio.data.remote.dto.energy_order.tariffs.TariffPlanInfoDto
import com.welvivio.data.remote.dto.utility_products.UtilityOperatorDto
import com.welvivio.data.remote.dto.utility_products.UtilitySupplierDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The utility products service: the directories a business order is made from (regions, tax types,
 * distribution operators, suppliers) and the tariff plans of an operator.
 */
interface UtilityProductsApi {
    @GET("regions")
    suspend fun getRegions(): Response<List<RegionDto>>

    @GET("tax-types")
    suspend fun getTaxTypes(): Response<List<CompanyTaxationTypeDto>>

    @GET("regions/{regionId}/operators")
    suspend fun getOperators(@Path("regionId") regionId: Int): Response<List<UtilityOperatorDto>>

    @GET("regions/{regionId}/suppliers")
    suspend fun getSuppliers(@Path("regionId") regionId: Int): Response<List<UtilitySupplierDto>>

    /**
     * All three parameters are primitive, so each is always sent, and isArchived goes out as true
     * or false.
     */
    @GET("tariff-plans")
    suspend fun getTariffPlansInfo(
        @Query("regionId") regionId: Int,
        @Query("operatorId") operatorId: Int,
        @Query("isArchived") isArchived: Boolean,
    ): Response<TariffPlanInfoDto>
}
