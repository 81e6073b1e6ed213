/*
 * Retrofit service for energy-supply orders under onboarding/ and for the address directories
 * under directories/. Each method is one HTTP call wrapped in Response, so HTTP error codes arrive
 * as unsuccessful responses instead of exceptions. Most order-changing calls return the order as
 * an EnergyOrderDto, while the metering-point calls return the single point. Some endpoints are
 * declared again further down under other names.
 */
package app.remote.api

import com.welvivio.data.remote.dto.PagedResponse
import com.welvivio.data.remote.dto.energy_order.CompanyInfoDto
import com.welvivio.data.remote.dto.energy_order.CreateMeteringPointDto
import com.welvivio.data.remote.dto.energy_order.ElectricityMeteringPointDto
import com.welvivio.data.remote.dto.energy_order.ElectricityMeteringPointUpdateRequestDto
import com.welvivio.data.remote.dto.energy_order.ElectricityProvidersInputRequestDto
import com.welvivio.data.remote.dto.energy_order.EnergyOrderDto
import com.welvivio.data.remote.dto.energy_order.LegalDataDto
import com.welvivio.data.remote.dto.energy_order.UpdateMailingAddressDto
import com.welvivio.data.remote.dto.energy_order.address.DistrictDto
import com.welvivio.data.remote.dto.energy_order.address.LocalityDto
import com.welvivio.data.remote.dto.energy_order.address.LocalityTypeDto
import com.welvivio.data.remote.dto.energy_order.address.RegionDto
import com.welvivio.data.remote.dto.energy_order.address.StreetTypeDto
import com.welvivio.data.remote.dto.energy_order.status_history.EnergyOrderHistoryStatusDto
import com.welvivio.data.remote.dto.energy_order.tariffs.ChangeTariffPlanDto

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import retrofit2.Response

interface EnergyOrderApi {
    /**
     * Writes the order's mailing address from the DTO body and returns the order.
     */
    @PUT("onboarding/{orderId}/mailing-address")
    suspend fun updateMailingAddress(@Path("orderId") orderId: Int, @Body updateMailingAddressDto: UpdateMailingAddressDto?): Response<EnergyOrderDto>

    /**
     * Directory of locality types; takes no parameters.
     */
    @GET("directories/locality-types")
    suspend fun getLocalityTypes(): Response<List<LocalityTypeDto>>

    /**
     * appOrderId fills the {orderId} segment; with Unit any reply body is ignored and only the
     * status tells success.
     */
    @POST("onboarding/{orderId}/generate")
    suspend fun generateOrderDocuments(@Path("orderId") appOrderId: Int): Response<Unit>

    /**
     * Region directory; a region's id is what getRegionDistricts and getLocalities take in their
     * path.
     */
    @GET("directories/regions")
    suspend fun getRegions(): Response<List<RegionDto>>

    /**
     * The orderId argument fills {id}; the reply carries the order.
     */
    @POST("onboarding/{id}/send")
    suspend fun sendOrder(@Path("id") orderId: Int): Response<EnergyOrderDto>

    /**
     * Looks up entrepreneur data by a number text in the path, sharing LegalDataDto with the
     * legal-entity lookup.
     */
    @GET("onboarding/{id}/entrepreneur/{number}/data")
    suspend fun getEntrepreneurData(@Path("id") id: Int, @Path("number") number: String?): Response<LegalDataDto>

    /**
     * Status history entries of one order.
     */
    @GET("onboarding/{orderId}/status/history")
    suspend fun getOrderStatusHistory(@Path("orderId") orderId: Int): Response<List<EnergyOrderHistoryStatusDto>>

    /**
     * Legal-entity counterpart of getEntrepreneurData, differing only in the path segment.
     */
    @GET("onboarding/{id}/legal-entity/{number}/data")
    suspend fun getLegalEntityData(@Path("id") id: Int, @Path("number") number: String?): Response<LegalDataDto>

    /**
     * One order by its numeric id.
     */
    @GET("onboarding/{id}")
    suspend fun getOrder(@Path("id") id: Int): Response<EnergyOrderDto>

    /**
     * POSTs to the order's legal-entity path with no body and returns the order.
     */
    @POST("onboarding/{id}/legal-entity")
    suspend fun createLegalEntity(@Path("id") orderId: Int): Response<EnergyOrderDto>

    /**
     * meteringPointId fills {pointId}; the reply is the single metering point, not the whole
     * order.
     */
    @PUT("onboarding/{orderId}/electricity-metering-point/{pointId}")
    suspend fun updateMeteringPoint(@Path("orderId") orderId: Int, @Path("pointId") meteringPointId: Int, @Body data: ElectricityMeteringPointUpdateRequestDto?): Response<ElectricityMeteringPointDto>

    /**
     * Districts of the region whose id is in the path.
     */
    @GET("directories/regions/{id}/districts")
    suspend fun getRegionDistricts(@Path("id") id: Int): Response<List<DistrictDto>>

    /**
     * The orderId argument is sent as the meteringPointId query parameter; with Void the outcome
     * is in the status code alone.
     */
    @GET("onboarding/electricity-metering-point/validate-eic-code")
    suspend fun validateEicCode(@Query("meteringPointId") orderId: Int, @Query("eic") eic: String?): Response<Void>

    /**
     * Fetches an order by an external number text instead of the numeric id.
     */
    @GET("onboarding/external/{number}")
    suspend fun getExternalOrder(@Path("number") number: String?): Response<EnergyOrderDto>

    /**
     * Street type directory, parameterless like getLocalityTypes.
     */
    @GET("directories/street-types")
    suspend fun getStreetTypes(): Response<List<StreetTypeDto>>

    /**
     * Starts a new order with a POST that has no parameters and returns it.
     */
    @POST("onboarding")
    suspend fun createOrder(): Response<EnergyOrderDto>

    /**
     * Sends the chosen tariff plan as the body and returns the order.
     */
    @PUT("onboarding/{id}/change-tariff")
    suspend fun changeTariff(@Path("id") orderId: Int, @Body tariff: ChangeTariffPlanDto?): Response<EnergyOrderDto>

    /**
     * Same PUT as updateMailingAddress but with no body declared.
     */
    @PUT("onboarding/{orderId}/mailing-address")
    suspend fun clearMailingAddress(@Path("orderId") orderId: Int): Response<EnergyOrderDto>

    /**
     * Cancels through a PUT with no body and returns the order.
     */
    @PUT("onboarding/{orderId}/cancel")
    suspend fun cancelOrder(@Path("orderId") orderId: Int): Response<EnergyOrderDto>

    /**
     * Writes company details from the body and returns the order.
     */
    @PUT("onboarding/{id}/company-info")
    suspend fun updateCompanyInfo(@Path("id") id: Int, @Body companyInfoDto: CompanyInfoDto?): Response<EnergyOrderDto>

    /**
     * Stores the order's electricity provider inputs from the body and returns the order.
     */
    @PUT("onboarding/{id}/input-data")
    suspend fun updateInputData(@Path("id") id: Int, @Body electricityProvidersInputRequestDto: ElectricityProvidersInputRequestDto?): Response<EnergyOrderDto>

    /**
     * Adds a metering point from the body; like updateMeteringPoint, the reply is the point.
     */
    @POST("onboarding/{id}/electricity-metering-point")
    suspend fun addMeteringPoint(@Path("id") orderId: Int, @Body meteringPoint: CreateMeteringPointDto?): Response<ElectricityMeteringPointDto>

    /**
     * PATCH with no body; with Void the outcome is read from the status code alone.
     */
    @PATCH("onboarding/{orderId}/reset")
    suspend fun resetOrder(@Path("orderId") orderId: Int): Response<Void>

    /**
     * includeApprovedPoints is a non-null query flag, so it is always sent; the reply is an order
     * DTO.
     */
    @POST("onboarding/{orderId}/copy")
    suspend fun copyOrder(@Path("orderId") orderId: Int, @Query("includeApprovedPoints") includeApprovedPoints: Boolean): Response<EnergyOrderDto>

    /**
     * PATCH with no body; resetBusinessEntityType hits the same path but reads the order from the
     * reply.
     */
    @PATCH("onboarding/{id}/reset-company")
    suspend fun resetCompanyInfo(@Path("id") id: Int): Response<Unit>

    /**
     * Paged locality search within a region: a null query is left out, while offset and limit are
     * always sent.
     */
    @GET("directories/regions/{id}/localities")
    suspend fun getLocalities(@Path("id") id: Int, @Query("query") query: String?, @Query("offset") offset: Int, @Query("limit") limit: Int): Response<PagedResponse<LocalityDto>>

    /**
     * Removes one point from the order; the reply is a point DTO.
     */
    @DELETE("onboarding/{orderId}/electricity-metering-point/{pointId}")
    suspend fun deleteMeteringPoint(@Path("orderId") orderId: Int, @Path("pointId") pointId: Int): Response<ElectricityMeteringPointDto>

    /**
     * Entrepreneur counterpart of createLegalEntity: a POST with no body that returns the order.
     */
    @POST("onboarding/{id}/entrepreneur")
    suspend fun addEntrepreneur(@Path("id") id: Int): Response<EnergyOrderDto>

    /**
     * pageSize goes as limit and pageNumber as offset, both unchanged; isActual sets
     * includeOnlyActualOrders.
     */
    @GET("onboarding/applications")
    suspend fun getActiveOrders(@Query("limit") pageSize: Int, @Query("offset") pageNumber: Int, @Query("includeOnlyActualOrders") isActual: Boolean): Response<PagedResponse<EnergyOrderDto>>

    /** The same call as addEntrepreneur, under the name the onboarding repository uses. */
    @POST("onboarding/{id}/entrepreneur")
    suspend fun chooseEntrepreneur(@Path("id") id: Int): Response<EnergyOrderDto>

    /** The same call as createLegalEntity, under the name the onboarding repository uses. */
    @POST("onboarding/{id}/legal-entity")
    suspend fun chooseLegalEntity(@Path("id") id: Int): Response<EnergyOrderDto>

    /** The same call as clearMailingAddress, under the name the onboarding repository uses. */
    @PUT("onboarding/{orderId}/mailing-address")
    suspend fun deleteMailingAddress(@Path("orderId") orderId: Int): Response<EnergyOrderDto>

    /** The same call as getOrderStatusHistory, under the name the onboarding repository uses. */
    @GET("onboarding/{orderId}/status/history")
    suspend fun getHistoryStatuses(@Path("orderId") orderId: Int): Response<List<EnergyOrderHistoryStatusDto>>

    /** The same call as getRegionDistricts, under the name the onboarding repository uses. */
    @GET("directories/regions/{id}/districts")
    suspend fun getDistricts(@Path("id") id: Int): Response<List<DistrictDto>>

    /** The same call as getExternalOrder, under the name the onboarding repository uses. */
    @GET("onboarding/external/{number}")
    suspend fun getOrderByNumber(@Path("number") number: String?): Response<EnergyOrderDto>

    /** The reset of the company data, answered with the order as it then stands. */
    @PATCH("onboarding/{id}/reset-company")
    suspend fun resetBusinessEntityType(@Path("id") id: Int): Response<EnergyOrderDto>

    /** Every order of the user, unpaged. */
    @GET("onboarding")
    suspend fun getOrders(): Response<List<EnergyOrderDto>>

    /** The orders still in progress, unpaged. */
    @GET("onboarding/actual")
    suspend fun getActualOrders(): Response<List<EnergyOrderDto>>
}
