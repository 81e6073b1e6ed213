/*
 * Retrofit suspend calls for the loyalty programs: programs, details and bonus balance, partner
 * and offer lookups, buying an offer, and per-account settings, including connecting or
 * disconnecting a b2c account. Each reply comes wrapped in Response, so a non-2xx status is
 * checked by the caller rather than thrown.
 */
package app.remote.api

import com.welvivio.data.remote.dto.AccountSettingsDto
import com.welvivio.data.remote.dto.AccountsSettingsDto
import com.welvivio.data.remote.dto.BuyOfferResponseDto
import com.welvivio.data.remote.dto.LoyaltyBonusBalanceDto
import com.welvivio.data.remote.dto.LoyaltyDetailDto
import com.welvivio.data.remote.dto.LoyaltyOfferDetailsDto
import com.welvivio.data.remote.dto.LoyaltyPartnerDetailsDto
import com.welvivio.data.remote.dto.LoyaltyPartnerOfferDto
import com.welvivio.data.remote.dto.LoyaltyProgramsDto

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import retrofit2.Response

interface LoyaltyApi {
    /**
     * The Boolean flag goes out as a true or false query parameter beside the partnerId path
     * value.
     */
    @GET("loyalty-programs/partners/{partnerId}")
    suspend fun getPartnerOffers(@Path("partnerId") partnerId: Int, @Query("isInternalPartner") isInternalPartner: Boolean): Response<List<LoyaltyPartnerOfferDto>>

    @GET("loyalty-programs/accounts/{id}/settings")
    suspend fun getAccountSettings(@Path("id") id: Int): Response<AccountSettingsDto>

    @POST("loyalty-programs/v2/offers/{offerId}/buy")
    suspend fun buyOffer(@Path("offerId") offerId: Int): Response<BuyOfferResponseDto>

    /**
     * Retrofit rejects a null path value, so a null accountNumber fails before any request is
     * sent. The PUT carries no body.
     */
    @PUT("loyalty-programs/accounts/b2c/{accountNumber}/disconnect")
    suspend fun disconnectB2cAccount(@Path("accountNumber") accountNumber: String?): Response<Unit>

    @GET("loyalty-programs/accounts")
    suspend fun getAccounts(): Response<AccountsSettingsDto>

    @GET("loyalty-programs/v2")
    suspend fun getLoyaltyPrograms(): Response<LoyaltyProgramsDto>

    /**
     * Same path as disconnectB2cAccount but ending in connect, with the same null rule.
     */
    @PUT("loyalty-programs/accounts/b2c/{accountNumber}/connect")
    suspend fun connectB2cAccount(@Path("accountNumber") accountNumber: String?): Response<Unit>

    @GET("loyalty-programs/bonus-balance")
    suspend fun getBonusBalance(): Response<LoyaltyBonusBalanceDto>

    @GET("loyalty-programs/v2/partners/{partnerId}")
    suspend fun getPartnerDetails(@Path("partnerId") partnerId: Int, @Query("isInternalPartner") isInternalPartner: Boolean): Response<LoyaltyPartnerDetailsDto>

    @GET("loyalty-programs/details")
    suspend fun getLoyaltyDetails(): Response<List<LoyaltyDetailDto>>

    /**
     * Like the partner lookups, this sends the internal flag as a query parameter.
     */
    @GET("loyalty-programs/v2/offers/{offerId}")
    suspend fun getOfferDetails(@Path("offerId") offerId: Int, @Query("isInternalOffer") isInternalOffer: Boolean): Response<LoyaltyOfferDetailsDto>
}
