/*
 * Declares power outage calls: address lookups and probable outages under public/, and a user's
 * saved addresses with their planned outages and current slots under shutdowns/. The lookups
 * narrow step by step: regions, then cities by regionId, streets by regionId and optional cityId,
 * and houses by those plus streetId, so each step takes ids from the one before. All calls are
 * Kotlin suspend calls whose Continuation receives a retrofit2 Response.
 */
package app.remote.api;

import com.welvivio.data.remote.dto.shutdown.RegionOutageDto;
import com.welvivio.data.remote.dto.shutdown.ShutdownAddressCityDto;
import com.welvivio.data.remote.dto.shutdown.ShutdownAddressDto;
import com.welvivio.data.remote.dto.shutdown.ShutdownAddressPlanDto;
import com.welvivio.data.remote.dto.shutdown.ShutdownAddressRegionDto;
import com.welvivio.data.remote.dto.shutdown.ShutdownAddressStreetDto;
import com.welvivio.data.remote.dto.shutdown.ShutdownSaveAddressDto;
import com.welvivio.data.remote.dto.shutdown.ShutdownsTwoDayPlanDto;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface ShutdownApi {
    @GET("public/shutdowns/addresses/regions")
    Object getShutdownRegions(Continuation<? super Response<List<ShutdownAddressRegionDto>>> continuation);

    /**
     * Add and update share ShutdownSaveAddressDto; update targets one address id in the path while
     * add posts to the collection.
     */
    @PUT("shutdowns/addresses/{addressId}")
    Object updateShutdownAddress(@Path("addressId") int addressId, @Body ShutdownSaveAddressDto shutdownSaveAddressDto, Continuation<? super Response<Unit>> continuation);

    @DELETE("shutdowns/addresses/{id}")
    Object deleteShutdownAddress(@Path("id") int id, Continuation<? super Response<Unit>> continuation);

    /**
     * The trailing slash is kept in the request path.
     */
    @POST("shutdowns/addresses/")
    Object addShutdownAddress(@Body ShutdownSaveAddressDto shutdownSaveAddressDto, Continuation<? super Response<Unit>> continuation);

    @GET("shutdowns/addresses/{addressId}/planned-outages")
    Object getTwoDayPlannedOutages(@Path("addressId") int addressId, Continuation<? super Response<ShutdownsTwoDayPlanDto>> continuation);

    /**
     * Every parameter is a nullable object, and a null query value is left out of the URL, so only
     * regionId 3 gives regionId=3 with no other parameters. The reply is a map keyed by strings.
     */
    @GET("public/shutdowns/probable-outages")
    Object getProbableOutages(@Query("regionId") Integer regionId, @Query("dsoId") Integer dsoId, @Query("group") String group, @Query("subgroup") String subgroup, Continuation<? super Response<Map<String, RegionOutageDto>>> continuation);

    @GET("shutdowns/addresses")
    Object getShutdownAddresses(Continuation<? super Response<List<ShutdownAddressDto>>> continuation);

    /**
     * cityId is an Integer and may be null, in which case it is dropped from the URL, while the
     * int regionId and streetId are always sent.
     */
    @GET("public/shutdowns/addresses/houses")
    Object getAddressHouses(@Query("regionId") int regionId, @Query("cityId") Integer cityId, @Query("streetId") int streetId, @Query("query") String query, Continuation<? super Response<List<ShutdownAddressStreetDto>>> continuation);

    @GET("public/shutdowns/addresses/streets")
    Object getAddressStreets(@Query("regionId") int regionId, @Query("cityId") Integer cityId, @Query("query") String query, Continuation<? super Response<List<ShutdownAddressStreetDto>>> continuation);

    @GET("shutdowns/addresses/current-slots")
    Object getCurrentSlots(Continuation<? super Response<List<ShutdownAddressPlanDto>>> continuation);

    @GET("public/shutdowns/addresses/cities")
    Object getAddressCities(@Query("regionId") int regionId, @Query("query") String query, Continuation<? super Response<List<ShutdownAddressCityDto>>> continuation);
}
