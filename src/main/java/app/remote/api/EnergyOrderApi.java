/*
 * Declares the HTTP calls for an onboarding energy order: creating, reading, copying, resetting,
 * cancelling and sending an order, editing its company data, mailing address, tariff and metering
 * points, and loading address directories. Every method is a Kotlin suspend call: the Continuation
 * receives a retrofit2 Response, and the Object return carries either that result or the coroutine
 * suspension marker. Because results are wrapped in Response, a non-2xx status arrives as an
 * unsuccessful Response rather than an exception, while transport failures still throw. Most calls
 * address an order by the integer in the onboarding/{id} segment, whatever the parameter is named.
 */
package app.remote.api;

import com.welvivio.data.remote.dto.PagedResponse;
import com.welvivio.data.remote.dto.energy_order.CompanyInfoDto;
import com.welvivio.data.remote.dto.energy_order.CreateMeteringPointDto;
import com.welvivio.data.remote.dto.energy_order.ElectricityMeteringPointDto;
import com.welvivio.data.remote.dto.energy_order.ElectricityMeteringPointUpdateRequestDto;
import com.welvivio.data.remote.dto.energy_order.ElectricityProvidersInputRequestDto;
import com.welvivio.data.remote.dto.energy_order.EnergyOrderDto;
import com.welvivio.data.remote.dto.energy_order.LegalDataDto;
import com.welvivio.data.remote.dto.energy_order.UpdateMailingAddressDto;
import com.welvivio.data.remote.dto.energy_order.address.DistrictDto;
import com.welvivio.data.remote.dto.energy_order.address.LocalityDto;
import com.welvivio.data.remote.dto.energy_order.address.LocalityTypeDto;
import com.welvivio.data.remote.dto.energy_order.address.RegionDto;
import com.welvivio.data.remote.dto.energy_order.address.StreetTypeDto;
import com.welvivio.data.remote.dto.energy_order.status_history.EnergyOrderHistoryStatusDto;
import com.welvivio.data.remote.dto.energy_order.tariffs.ChangeTariffPlanDto;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface EnergyOrderApi {
    /**
     * Shares its verb and path with clearMailingAddress; only this variant carries an address
     * body, and both return the updated order.
     */
    @PUT("onboarding/{orderId}/mailing-address")
    Object updateMailingAddress(@Path("orderId") int orderId, @Body UpdateMailingAddressDto updateMailingAddressDto, Continuation<? super Response<EnergyOrderDto>> continuation);

    @GET("directories/locality-types")
    Object getLocalityTypes(Continuation<? super Response<List<LocalityTypeDto>>> continuation);

    /**
     * Takes no body, and the Unit result means any reply content is dropped, so success is read
     * from the status alone.
     */
    @POST("onboarding/{orderId}/generate")
    Object generateOrderDocuments(@Path("orderId") int orderId, Continuation<? super Response<Unit>> continuation);

    @GET("directories/regions")
    Object getRegions(Continuation<? super Response<List<RegionDto>>> continuation);

    @POST("onboarding/{id}/send")
    Object sendOrder(@Path("id") int id, Continuation<? super Response<EnergyOrderDto>> continuation);

    /**
     * The number string is placed into the path URL-encoded; the reply has the same LegalDataDto
     * shape as getLegalEntityData.
     */
    @GET("onboarding/{id}/entrepreneur/{number}/data")
    Object getEntrepreneurData(@Path("id") int id, @Path("number") String number, Continuation<? super Response<LegalDataDto>> continuation);

    @GET("onboarding/{orderId}/status/history")
    Object getOrderStatusHistory(@Path("orderId") int orderId, Continuation<? super Response<List<EnergyOrderHistoryStatusDto>>> continuation);

    @GET("onboarding/{id}/legal-entity/{number}/data")
    Object getLegalEntityData(@Path("id") int id, @Path("number") String number, Continuation<? super Response<LegalDataDto>> continuation);

    @GET("onboarding/{id}")
    Object getOrder(@Path("id") int id, Continuation<? super Response<EnergyOrderDto>> continuation);

    @POST("onboarding/{id}/legal-entity")
    Object createLegalEntity(@Path("id") int id, Continuation<? super Response<EnergyOrderDto>> continuation);

    /**
     * Both ids are needed: orderId picks the order and pointId the metering point inside it; the
     * reply is the updated point rather than the whole order.
     */
    @PUT("onboarding/{orderId}/electricity-metering-point/{pointId}")
    Object updateMeteringPoint(@Path("orderId") int orderId, @Path("pointId") int pointId, @Body ElectricityMeteringPointUpdateRequestDto electricityMeteringPointUpdateRequestDto, Continuation<? super Response<ElectricityMeteringPointDto>> continuation);

    @GET("directories/regions/{id}/districts")
    Object getRegionDistricts(@Path("id") int id, Continuation<? super Response<List<DistrictDto>>> continuation);

    /**
     * Response<Void> carries no body, so a caller judges the EIC code only by the status code;
     * both values travel in the query string, so meteringPointId 5 is sent as meteringPointId=5.
     */
    @GET("onboarding/electricity-metering-point/validate-eic-code")
    Object validateEicCode(@Query("meteringPointId") int meteringPointId, @Query("eic") String eic, Continuation<? super Response<Void>> continuation);

    /**
     * Looks an order up by a string number instead of the integer id taken by the other onboarding
     * calls.
     */
    @GET("onboarding/external/{number}")
    Object getExternalOrder(@Path("number") String number, Continuation<? super Response<EnergyOrderDto>> continuation);

    @GET("directories/street-types")
    Object getStreetTypes(Continuation<? super Response<List<StreetTypeDto>>> continuation);

    /**
     * Takes no parameters; the server builds the order and returns it as an EnergyOrderDto.
     */
    @POST("onboarding")
    Object createOrder(Continuation<? super Response<EnergyOrderDto>> continuation);

    @PUT("onboarding/{id}/change-tariff")
    Object changeTariff(@Path("id") int id, @Body ChangeTariffPlanDto changeTariffPlanDto, Continuation<? super Response<EnergyOrderDto>> continuation);

    @PUT("onboarding/{orderId}/mailing-address")
    Object clearMailingAddress(@Path("orderId") int orderId, Continuation<? super Response<EnergyOrderDto>> continuation);

    @PUT("onboarding/{orderId}/cancel")
    Object cancelOrder(@Path("orderId") int orderId, Continuation<? super Response<EnergyOrderDto>> continuation);

    @PUT("onboarding/{id}/company-info")
    Object updateCompanyInfo(@Path("id") int id, @Body CompanyInfoDto companyInfoDto, Continuation<? super Response<EnergyOrderDto>> continuation);

    @PUT("onboarding/{id}/input-data")
    Object updateInputData(@Path("id") int id, @Body ElectricityProvidersInputRequestDto electricityProvidersInputRequestDto, Continuation<? super Response<EnergyOrderDto>> continuation);

    @POST("onboarding/{id}/electricity-metering-point")
    Object addMeteringPoint(@Path("id") int id, @Body CreateMeteringPointDto createMeteringPointDto, Continuation<? super Response<ElectricityMeteringPointDto>> continuation);

    /**
     * Like validateEicCode this returns Response<Void>, so the outcome is known only from the
     * status.
     */
    @PATCH("onboarding/{orderId}/reset")
    Object resetOrder(@Path("orderId") int orderId, Continuation<? super Response<Void>> continuation);

    /**
     * The flag is written into the query as includeApprovedPoints=true or
     * includeApprovedPoints=false, and the copy comes back as its own EnergyOrderDto.
     */
    @POST("onboarding/{orderId}/copy")
    Object copyOrder(@Path("orderId") int orderId, @Query("includeApprovedPoints") boolean includeApprovedPoints, Continuation<? super Response<EnergyOrderDto>> continuation);

    @PATCH("onboarding/{id}/reset-company")
    Object resetCompanyInfo(@Path("id") int id, Continuation<? super Response<Unit>> continuation);

    /**
     * Paging is offset based: offset 20 with limit 10 asks for items 20 to 29. A null query is
     * left out of the URL. The positional order here is query, offset, limit.
     */
    @GET("directories/regions/{id}/localities")
    Object getLocalities(@Path("id") int id, @Query("query") String query, @Query("offset") int offset, @Query("limit") int limit, Continuation<? super Response<PagedResponse<LocalityDto>>> continuation);

    /**
     * Deleting returns an ElectricityMeteringPointDto rather than an empty body.
     */
    @DELETE("onboarding/{orderId}/electricity-metering-point/{pointId}")
    Object deleteMeteringPoint(@Path("orderId") int orderId, @Path("pointId") int pointId, Continuation<? super Response<ElectricityMeteringPointDto>> continuation);

    @POST("onboarding/{id}/entrepreneur")
    Object addEntrepreneur(@Path("id") int id, Continuation<? super Response<EnergyOrderDto>> continuation);

    /**
     * Argument order is limit then offset, the reverse of getLocalities, so callers must not swap
     * these two ints; includeOnlyActualOrders is sent as a true or false query value.
     */
    @GET("onboarding/applications")
    Object getActiveOrders(@Query("limit") int limit, @Query("offset") int offset, @Query("includeOnlyActualOrders") boolean includeOnlyActualOrders, Continuation<? super Response<PagedResponse<EnergyOrderDto>>> continuation);
}
