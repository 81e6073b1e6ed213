/*
 * Builds one Retrofit client for the SDK's payment gateway and exposes a service interface for
 * each group of calls: commission, signature, shop bills, their verification, card authorisation,
 * receipts and mass payments. All of them share the same OkHttp client, interceptors and JSON
 * converter, and every method posts to the same base address, so only the request body type tells
 * the calls apart. Interfaces that return Response leave HTTP status handling to the caller, while
 * the others hand back the decoded body directly.
 */
package com.velvetec.ecomsdk.api

import com.velvetec.ecomsdk.BuildConfig
import com.velvetec.ecomsdk.VelvetecSDK
import com.velvetec.ecomsdk.api.interceptors.ApiInterceptor
import com.velvetec.ecomsdk.api.interceptors.NetworkConnectionInterceptor
import com.velvetec.ecomsdk.api.interceptors.ReceivedCookiesInterceptor
import com.velvetec.ecomsdk.data.request.AuthorizeCardBillsRequest
import com.velvetec.ecomsdk.data.request.AuthorizeCardRequest
import com.velvetec.ecomsdk.data.request.GetCommissionRequest
import com.velvetec.ecomsdk.data.request.GetSignatureRequest
import com.velvetec.ecomsdk.data.request.MassPayCheckTokenRequest
import com.velvetec.ecomsdk.data.request.MassPayGetComissionRequest
import com.velvetec.ecomsdk.data.request.MassPayPayBillsRequest
import com.velvetec.ecomsdk.data.request.PaySecuredShopBillByTokenRequest
import com.velvetec.ecomsdk.data.request.PayShopBillByGoogleRequest
import com.velvetec.ecomsdk.data.request.PayShopBillByTokenRequest
import com.velvetec.ecomsdk.data.request.PayShopBillRequest
import com.velvetec.ecomsdk.data.request.SendReceiptRequest
import com.velvetec.ecomsdk.data.request.Verify2dCardRequest
import com.velvetec.ecomsdk.data.request.Verify2dGPayRequest
import com.velvetec.ecomsdk.data.response.ApiMassPayPayResponse
import com.velvetec.ecomsdk.data.response.ApiResponse
import com.velvetec.ecomsdk.data.response.CommissionResponse
import com.velvetec.ecomsdk.data.response.MassPayBillResponse
import com.velvetec.ecomsdk.data.response.MassPayCheckTokenResponse
import com.velvetec.ecomsdk.data.response.MassPayGetComissionResponse
import com.velvetec.ecomsdk.data.response.ReceiptResponse
import com.velvetec.ecomsdk.data.response.ShopBillResponse
import com.velvetec.ecomsdk.ui.AppContext
import com.velvetec.ecomsdk.util.json
import com.welvivio.yasnomobile.BackendUrls
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import kotlinx.serialization.serializer
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The gateway speaks JSON-RPC: every call is a POST of {method, id, params} to the one address
 * BuildConfig.API_URL, filled in with the SDK language and uid.
 */
internal class ApiFactory {

    /**
     * Built eagerly in the field initializer, so the language and uid are read once and a later
     * change to either does not reach this instance's URL. Retrofit.Builder.baseUrl throws while
     * the factory is being constructed if the formatted string is not a valid base URL. OkHttp
     * runs the three interceptors in the order they are added, so NetworkConnectionInterceptor
     * sees each request first and its response last.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(String.format(BackendUrls.rebase(BuildConfig.API_URL), VelvetecSDK.getLanguage(), VelvetecSDK.getUid()))
        .client(
            OkHttpClient.Builder()
                .addInterceptor(NetworkConnectionInterceptor())
                .addInterceptor(ApiInterceptor(AppContext.getApplication()))
                .addInterceptor(ReceivedCookiesInterceptor(AppContext.getApplication()))
                .build()
        )
        .addConverterFactory(JsonConverterFactory)
        .build()

    /**
     * Each create call returns a proxy over the same retrofit instance, so all seven services
     * share the client, interceptors and converter, and each is created once per factory.
     */
    val commissionApi: CommissionApi = retrofit.create(CommissionApi::class.java)
    val signatureApi: SignatureApi = retrofit.create(SignatureApi::class.java)
    val shopBillApi: ShopBillApi = retrofit.create(ShopBillApi::class.java)
    val shopBillVerifyApi: ShopBillVerifyApi = retrofit.create(ShopBillVerifyApi::class.java)
    val authorizeCardApi: AuthorizeCardApi = retrofit.create(AuthorizeCardApi::class.java)
    val sendReceiptApi: SendReceiptApi = retrofit.create(SendReceiptApi::class.java)
    val massPayApi: MassPayApi = retrofit.create(MassPayApi::class.java)

    /** Request and response bodies through the module's kotlinx.serialization [json]. */
    private object JsonConverterFactory : Converter.Factory() {
        // This is sent as the Content-Type of every request body this factory encodes.
        private val mediaType = "application/json; charset=UTF-8".toMediaType()

        override fun responseBodyConverter(
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<ResponseBody, *> {
            // Resolves a serializer for the full generic type, e.g.
            // ApiResponse<CommissionResponse>, so the type arguments are decoded too. A type with
            // no serializer makes this throw when Retrofit first sets the method up. This factory
            // answers for every type, so Retrofit never falls back to another converter.
            val serializer = json.serializersModule.serializer(type)
            // use closes the body after it is read, also when decoding throws, and a decoding
            // failure surfaces as the suspend call's exception.
            return Converter<ResponseBody, Any?> { body -> body.use { json.decodeFromString(serializer, it.string()) } }
        }

        override fun requestBodyConverter(
            type: Type,
            parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<*, RequestBody> {
            // Encoded with the same json instance as responses, so both directions follow one
            // configuration.
            val serializer = json.serializersModule.serializer(type)
            return Converter<Any?, RequestBody> { value -> json.encodeToString(serializer, value).toRequestBody(mediaType) }
        }
    }
}

/**
 * "." resolves to the base URL itself, so every method in these interfaces posts to one address.
 * Wrapping the result in Response keeps a non-2xx reply from throwing: the caller reads the
 * status, and body() is null in that case.
 */
internal interface CommissionApi {
    @POST(".")
    suspend fun getCommission(@Body body: GetCommissionRequest): Response<ApiResponse<CommissionResponse>>
}

internal interface SignatureApi {
    /**
     * The signature result decodes as a plain string inside ApiResponse.
     */
    @POST(".")
    suspend fun getSignature(@Body body: GetSignatureRequest): Response<ApiResponse<String>>
}

internal interface ShopBillApi {
    /**
     * Four ways of paying a shop bill, each with its own request type, and all of them decode to
     * the same ShopBillResponse.
     */
    @POST(".")
    suspend fun payShopBill(@Body body: PayShopBillRequest): Response<ApiResponse<ShopBillResponse>>

    @POST(".")
    suspend fun payShopBillByGoogle(@Body body: PayShopBillByGoogleRequest): Response<ApiResponse<ShopBillResponse>>

    @POST(".")
    suspend fun payShopBillByToken(@Body body: PayShopBillByTokenRequest): Response<ApiResponse<ShopBillResponse>>

    @POST(".")
    suspend fun paySecuredShopBillByToken(@Body body: PaySecuredShopBillByTokenRequest): Response<ApiResponse<ShopBillResponse>>
}

internal interface ShopBillVerifyApi {
    @POST(".")
    suspend fun verify2dCard(@Body body: Verify2dCardRequest): Response<ApiResponse<ShopBillResponse>>

    @POST(".")
    suspend fun verify2dGPAY(@Body body: Verify2dGPayRequest): Response<ApiResponse<ShopBillResponse>>
}

internal interface AuthorizeCardApi {
    /**
     * Card authorisation replies are decoded as a ShopBillResponse, the same type as the bill
     * payments.
     */
    @POST(".")
    suspend fun authorizeCard(@Body body: AuthorizeCardRequest): Response<ApiResponse<ShopBillResponse>>

    @POST(".")
    suspend fun authorizeCardBills(@Body body: AuthorizeCardBillsRequest): Response<ApiResponse<ShopBillResponse>>
}

internal interface SendReceiptApi {
    /**
     * Returns the decoded body directly, so Retrofit throws an HttpException on a non-2xx reply
     * instead of handing back a Response.
     */
    @POST(".")
    suspend fun sendReceipt(@Body body: SendReceiptRequest): ReceiptResponse
}

internal interface MassPayApi {
    /**
     * Like sendReceipt, these calls return bodies directly and throw on a non-2xx status. payBills
     * decodes into its own ApiMassPayPayResponse wrapper rather than ApiResponse.
     */
    @POST(".")
    suspend fun checkToken(@Body body: MassPayCheckTokenRequest): ApiResponse<MassPayCheckTokenResponse>

    @POST(".")
    suspend fun getCommission(@Body body: MassPayGetComissionRequest): ApiResponse<MassPayGetComissionResponse>

    @POST(".")
    suspend fun payBills(@Body body: MassPayPayBillsRequest): ApiMassPayPayResponse<MassPayBillResponse>
}
