package app.remote.api

import com.welvivio.data.remote.dto.PagedResponse
import com.welvivio.data.remote.dto.auto_peyment.AccountAutoPaymentItemDto
import com.welvivio.data.remote.dto.auto_peyment.AutoPaymentFullInfoDto
import com.welvivio.data.remote.dto.auto_peyment.AutoPaymentParamsDto
import com.welvivio.data.remote.dto.auto_peyment.AutoPaymentRequestDto
import com.welvivio.data.remote.dto.auto_peyment.AutoPaymentSaveDto
import com.welvivio.data.remote.dto.auto_peyment.AutoPaymentStatusDto
import com.welvivio.data.remote.dto.auto_peyment.AutoPaymentUpdateDataDto
import com.welvivio.data.remote.dto.auto_peyment.ItemAutoPaymentDto
import com.welvivio.data.remote.dto.balance.BalanceHistoryItemDto
import com.welvivio.data.remote.dto.energy_payment.EnergyPaymentsResultDto
import com.welvivio.data.remote.dto.energy_payment.PayeeIdDto
import com.welvivio.data.remote.dto.energy_payment.PaymentCardDto
import com.welvivio.data.remote.dto.energy_payment.PaymentCardUpdateRequestDto
import com.welvivio.data.remote.dto.energy_payment.PaymentCardsDto
import com.welvivio.data.remote.dto.energy_payment.PaymentHistoryDto
import com.welvivio.data.remote.dto.energy_payment.PaymentHistoryItemDetailsDto
import com.welvivio.data.remote.dto.energy_payment.PaymentParamsDto
import com.welvivio.data.remote.dto.energy_payment.PaymentWithGooglePayDto
import com.welvivio.data.remote.dto.energy_payment.PaymentWithGooglePayResponseDto
import com.welvivio.data.remote.dto.energy_payment.PaymentWithOutCardDto
import com.welvivio.data.remote.dto.energy_payment.PaymentWithPreAuthCardDto
import com.welvivio.data.remote.dto.energy_payment.PaymentWithSavedCardDto
import com.welvivio.data.remote.dto.energy_payment.PaymentWithSavedCardResponseDto
import com.welvivio.data.remote.dto.energy_payment.PaymentWithoutCardResponseDto
import com.welvivio.data.remote.dto.energy_payment.SaveCardDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The payment service: paying invoices (saved card, new card, pre-authorised card, Google Pay), the
 * payment results and history, the balance history, saved cards and auto-payments.
 */
interface EnergyPaymentsApi {
    @GET("payments/params")
    suspend fun getPaymentParams(): Response<PaymentParamsDto>

    @POST("payments/saved-card")
    suspend fun payWithSavedCard(@Body paymentWithSavedCardDto: PaymentWithSavedCardDto): Response<PaymentWithSavedCardResponseDto>

    /** Starts a payment with a card not yet known; the reply names the payment page. */
    @POST("payments/new-card")
    suspend fun payWithoutCard(@Body paymentWithOutCardDto: PaymentWithOutCardDto): Response<PaymentWithoutCardResponseDto>

    @POST("payments/preauth-card")
    suspend fun payWithPreAuthCard(@Body paymentWithPreAuthCardDto: PaymentWithPreAuthCardDto): Response<PaymentWithSavedCardResponseDto>

    @POST("payments/google-pay")
    suspend fun payWithGooglePay(@Body paymentWithGooglePayDto: PaymentWithGooglePayDto): Response<PaymentWithGooglePayResponseDto>

    /** Polled until the status leaves "New". */
    @GET("payments/{transactionId}/result")
    suspend fun getPaymentResult(@Path("transactionId") transactionId: String): Response<EnergyPaymentsResultDto>

    /** A null accountId is left out of the query and gives the history of all accounts. */
    @GET("payments/history")
    suspend fun getPaymentHistory(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("accountId") accountId: Int?,
    ): Response<PagedResponse<PaymentHistoryDto>>

    @GET("payments/history/{historyItemId}")
    suspend fun getPaymentHistoryItemDetails(@Path("historyItemId") historyItemId: String): Response<PaymentHistoryItemDetailsDto>

    @GET("balance/{accountId}/history")
    suspend fun getBalanceHistory(
        @Path("accountId") accountId: Int,
        @Query("limit") numberItems: Int,
        @Query("offset") from: Int,
    ): Response<PagedResponse<BalanceHistoryItemDto>>

    @GET("cards")
    suspend fun getPaymentCards(): Response<PaymentCardsDto>

    @POST("cards")
    suspend fun saveCard(@Body saveCardDto: SaveCardDto): Response<PaymentCardDto>

    @PUT("cards/{id}")
    suspend fun updateCard(
        @Path("id") id: Int,
        @Body paymentCardUpdateRequestDto: PaymentCardUpdateRequestDto,
    ): Response<PaymentCardDto>

    @GET("cards/payee-id")
    suspend fun getPayeeId(): Response<PayeeIdDto>

    @GET("auto-payments")
    suspend fun getAutoPayments(@Query("limit") limit: Int, @Query("offset") offset: Int): Response<PagedResponse<ItemAutoPaymentDto>>

    @GET("auto-payments/accounts")
    suspend fun getAutoPaymentAccounts(@Query("limit") limit: Int, @Query("offset") offset: Int): Response<PagedResponse<AccountAutoPaymentItemDto>>

    @GET("auto-payments/params")
    suspend fun getAutoPaymentParams(): Response<AutoPaymentParamsDto>

    @GET("auto-payments/status")
    suspend fun getAutoPaymentStatus(): Response<AutoPaymentStatusDto>

    @GET("auto-payments/{autoPaymentId}")
    suspend fun getAutoPaymentFullInfo(@Path("autoPaymentId") autoPaymentId: Int): Response<AutoPaymentFullInfoDto>

    @POST("auto-payments")
    suspend fun saveAutoPayment(@Body autoPaymentRequestDto: AutoPaymentRequestDto): Response<AutoPaymentSaveDto>

    @PUT("auto-payments/{autoPaymentId}")
    suspend fun updateAutoPayment(
        @Path("autoPaymentId") autoPaymentId: Int,
        @Body autoPaymentUpdateData: AutoPaymentUpdateDataDto,
    ): Response<Unit>

    @DELETE("auto-payments/{autoPaymentId}")
    suspend fun removeAutoPayment(@Path("autoPaymentId") autoPaymentId: Int): Response<Unit>

    @POST("auto-payments/transactions/{transactionId}/retry")
    suspend fun retryAutoPayment(@Path("transactionId") transactionId: String): Response<PaymentWithSavedCardResponseDto>

    @DELETE("cards/{cardId}")
    suspend fun deleteCard(@Path("cardId") cardId: Int): Response<Unit>

    /** The same call as getPayeeId, under the name the payments repository uses. */
    @GET("cards/payee-id")
    suspend fun getPayeeIdForCardSaving(): Response<PayeeIdDto>

    /** The same call as getPaymentHistoryItemDetails, under the name the payments repository uses. */
    @GET("payments/history/{paymentId}")
    suspend fun getPaymentsHistoryDetails(@Path("paymentId") paymentId: String): Response<PaymentHistoryItemDetailsDto>

    /** The same call as getAutoPaymentParams, under the name the payments repository uses. */
    @GET("auto-payments/params")
    suspend fun getPaymentDayParams(): Response<AutoPaymentParamsDto>

    /** The same call as getAutoPaymentFullInfo, under the name the payments repository uses. */
    @GET("auto-payments/{autoPaymentId}")
    suspend fun loadAutoPaymentFullInfo(@Path("autoPaymentId") autoPaymentId: Int): Response<AutoPaymentFullInfoDto>

    /** The same call as saveAutoPayment, under the name the payments repository uses. */
    @POST("auto-payments")
    suspend fun savePayAutoPayment(@Body autoPaymentRequestDto: AutoPaymentRequestDto): Response<AutoPaymentSaveDto>

    /** The same call as removeAutoPayment, under the name the payments repository uses. */
    @DELETE("auto-payments/{autoPaymentId}")
    suspend fun deleteAutoPayments(@Path("autoPaymentId") autoPaymentId: Int): Response<Unit>

    /** The status of each auto-payment, where getAutoPaymentStatus gives the summary. */
    @GET("auto-payments/statuses")
    suspend fun loadAutoPaymentStatuses(): Response<List<AutoPaymentStatusDto>>
}
