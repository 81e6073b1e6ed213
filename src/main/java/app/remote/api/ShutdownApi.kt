package app.remote.api

import com.welvivio.data.remote.dto.shutdown.RegionOutageDto
import com.welvivio.data.remote.dto.shutdown.ShutdownAddressCityDto
import com.welvivio.data.remote.dto.shutdown.ShutdownAddressDto
import com.welvivio.data.remote.dto.shutdown.ShutdownAddressPlanDto
import com.welvivio.data.remote.dto.shutdown.ShutdownAddressRegionDto
import com.welvivio.data.remote.dto.shutdown.ShutdownAddressStreetDto
import com.welvivio.data.remote.dto.shutdown.ShutdownSaveAddressDto
import com.welvivio.data.remote.dto.shutdown.ShutdownsTwoDayPlanDto

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import retrofit2.Response

/**
 * Each method is a Kotlin suspend call, so it must be called from a coroutine. Non-2xx replies
 * come back inside Response instead of being thrown, so callers check isSuccessful.
 */
interface ShutdownApi {
    @GET("public/shutdowns/addresses/regions")
    suspend fun getShutdownRegions(): Response<List<ShutdownAddressRegionDto>>

    @PUT("shutdowns/addresses/{addressId}")
    suspend fun updateShutdownAddress(@Path("addressId") addressId: Int, @Body shutdownSaveAddressDto: ShutdownSaveAddressDto?): Response<Unit>

    @DELETE("shutdowns/addresses/{id}")
    suspend fun deleteShutdownAddress(@Path("id") id: Int): Response<Unit>

    /**
     * The trailing slash is part of the path. Dropping it requests a different URL.
     */
    @POST("shutdowns/addresses/")
    suspend fun addShutdownAddress(@Body shutdownSaveAddressDto: ShutdownSaveAddressDto?): Response<Unit>

    @GET("shutdowns/addresses/{addressId}/planned-outages")
    suspend fun getTwoDayPlannedOutages(@Path("addressId") addressId: Int): Response<ShutdownsTwoDayPlanDto>

    /**
     * A null argument is left out of the query string, so any of these filters can be omitted. The
     * reply is a map keyed by string.
     */
    @GET("public/shutdowns/probable-outages")
    suspend fun getProbableOutages(@Query("regionId") regionId: Int?, @Query("dsoId") dsoId: Int?, @Query("group") group: String?, @Query("subgroup") subgroup: String?): Response<Map<String, RegionOutageDto>>

    @GET("shutdowns/addresses")
    suspend fun getShutdownAddresses(): Response<List<ShutdownAddressDto>>

    /**
     * regionId and streetId are primitive and always sent. Only cityId and query can be null, and
     * a null one is left out of the URL.
     */
    @GET("public/shutdowns/addresses/houses")
    suspend fun getAddressHouses(@Query("regionId") regionId: Int, @Query("cityId") cityId: Int?, @Query("streetId") streetId: Int, @Query("query") query: String?): Response<List<ShutdownAddressStreetDto>>

    /**
     * cityId may be null and is then omitted, but regionId is always sent.
     */
    @GET("public/shutdowns/addresses/streets")
    suspend fun getAddressStreets(@Query("regionId") regionId: Int, @Query("cityId") cityId: Int?, @Query("query") query: String?): Response<List<ShutdownAddressStreetDto>>

    @GET("shutdowns/addresses/current-slots")
    suspend fun getCurrentSlots(): Response<List<ShutdownAddressPlanDto>>

    @GET("public/shutdowns/addresses/cities")
    suspend fun getAddressCities(@Query("regionId") regionId: Int, @Query("query") query: String?): Response<List<ShutdownAddressCityDto>>

    /** The same call as getShutdownAddresses, under the name the shutdowns repository uses. */
    @GET("shutdowns/addresses")
    suspend fun fetchAddresses(): Response<List<ShutdownAddressDto>>

    /** The same call as getShutdownRegions, under the name the shutdowns repository uses. */
    @GET("public/shutdowns/addresses/regions")
    suspend fun fetchAddressRegions(): Response<List<ShutdownAddressRegionDto>>

    /** The same call as getTwoDayPlannedOutages, under the name the shutdowns repository uses. */
    @GET("shutdowns/addresses/{addressId}/planned-outages")
    suspend fun fetchTwoDaysShutdownsPlan(@Path("addressId") addressId: Int): Response<ShutdownsTwoDayPlanDto>

    /** The same call as getAddressCities, under the name the shutdowns repository uses. */
    @GET("public/shutdowns/addresses/cities")
    suspend fun fetchShutdownCities(@Query("regionId") regionId: Int, @Query("query") query: String?): Response<List<ShutdownAddressCityDto>>

    /** The same call as getAddressStreets, under the name the shutdowns repository uses. */
    @GET("public/shutdowns/addresses/streets")
    suspend fun fetchShutdownStreets(@Query("regionId") regionId: Int, @Query("cityId") cityId: Int?, @Query("query") query: String?): Response<List<ShutdownAddressStreetDto>>

    /** The same call as getAddressHouses, under the name the shutdowns repository uses. */
    @GET("public/shutdowns/addresses/houses")
    suspend fun fetchShutdownHouses(@Query("regionId") regionId: Int, @Query("cityId") cityId: Int?, @Query("streetId") streetId: Int, @Query("query") query: String?): Response<List<ShutdownAddressStreetDto>>
}
