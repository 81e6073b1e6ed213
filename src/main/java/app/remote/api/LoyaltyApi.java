/*
 * Declares the loyalty program calls: listing programs, their details and the bonus balance,
 * browsing partners and offers, buying an offer, and choosing which accounts take part. Each is a
 * Kotlin suspend call whose Continuation receives a retrofit2 Response, so an HTTP error status
 * arrives as an unsuccessful response instead of an exception. Some paths carry a v2 segment and
 * others do not, so the two groups must not be mixed when adding calls.
 */
package app.remote.api;

import com.welvivio.data.remote.dto.AccountSettingsDto;
import com.welvivio.data.remote.dto.AccountsSettingsDto;
import com.welvivio.data.remote.dto.BuyOfferResponseDto;
import com.welvivio.data.remote.dto.LoyaltyBonusBalanceDto;
import com.welvivio.data.remote.dto.LoyaltyDetailDto;
import com.welvivio.data.remote.dto.LoyaltyOfferDetailsDto;
import com.welvivio.data.remote.dto.LoyaltyPartnerDetailsDto;
import com.welvivio.data.remote.dto.LoyaltyPartnerOfferDto;
import com.welvivio.data.remote.dto.LoyaltyProgramsDto;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface LoyaltyApi {
    /**
     * The boolean becomes isInternalPartner=true or isInternalPartner=false in the query, so the
     * same partner id with a different flag is a different request.
     */
    @GET("loyalty-programs/partners/{partnerId}")
    Object getPartnerOffers(@Path("partnerId") int partnerId, @Query("isInternalPartner") boolean isInternalPartner, Continuation<? super Response<List<LoyaltyPartnerOfferDto>>> continuation);

    @GET("loyalty-programs/accounts/{id}/settings")
    Object getAccountSettings(@Path("id") int id, Continuation<? super Response<AccountSettingsDto>> continuation);

    /**
     * POST with no body: the offer id in the path is the whole request.
     */
    @POST("loyalty-programs/v2/offers/{offerId}/buy")
    Object buyOffer(@Path("offerId") int offerId, Continuation<? super Response<BuyOfferResponseDto>> continuation);

    /**
     * The account number is a string put URL-encoded into the path; connect and disconnect differ
     * only in the final path segment and both return Unit.
     */
    @PUT("loyalty-programs/accounts/b2c/{accountNumber}/disconnect")
    Object disconnectB2cAccount(@Path("accountNumber") String accountNumber, Continuation<? super Response<Unit>> continuation);

    @GET("loyalty-programs/accounts")
    Object getAccounts(Continuation<? super Response<AccountsSettingsDto>> continuation);

    @GET("loyalty-programs/v2")
    Object getLoyaltyPrograms(Continuation<? super Response<LoyaltyProgramsDto>> continuation);

    @PUT("loyalty-programs/accounts/b2c/{accountNumber}/connect")
    Object connectB2cAccount(@Path("accountNumber") String accountNumber, Continuation<? super Response<Unit>> continuation);

    @GET("loyalty-programs/bonus-balance")
    Object getBonusBalance(Continuation<? super Response<LoyaltyBonusBalanceDto>> continuation);

    @GET("loyalty-programs/v2/partners/{partnerId}")
    Object getPartnerDetails(@Path("partnerId") int partnerId, @Query("isInternalPartner") boolean isInternalPartner, Continuation<? super Response<LoyaltyPartnerDetailsDto>> continuation);

    @GET("loyalty-programs/details")
    Object getLoyaltyDetails(Continuation<? super Response<List<LoyaltyDetailDto>>> continuation);

    /**
     * Uses the query name isInternalOffer, not isInternalPartner as the partner calls do.
     */
    @GET("loyalty-programs/v2/offers/{offerId}")
    Object getOfferDetails(@Path("offerId") int offerId, @Query("isInternalOffer") boolean isInternalOffer, Continuation<? super Response<LoyaltyOfferDetailsDto>> continuation);
}
