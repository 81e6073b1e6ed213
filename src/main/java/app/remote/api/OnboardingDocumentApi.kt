/*
 * Retrofit calls for an onboarding order's documents: listing them, signing one with a multipart
 * upload, removing a signature, and downloading a file by full URL.
 */
package app.remote.api

import com.welvivio.data.remote.dto.energy_order.documents.DocumentInfoDto
import com.welvivio.data.remote.retrofit.PutMethodTag

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Streaming
import retrofit2.http.Tag
import retrofit2.http.Url

import okhttp3.MultipartBody

import okhttp3.ResponseBody

import retrofit2.Response

interface OnboardingDocumentApi {
    @DELETE("onboarding/{id}/documents/{documentId}/sign")
    suspend fun deleteDocumentSignature(@Path("id") orderId: Int, @Path("documentId") documentId: Int): Response<Unit>

    /**
     * The part is sent as given. putMethodTag is attached to the OkHttp request under its class,
     * where an interceptor could read it back by type.
     */
    @Multipart
    @PUT("onboarding/{orderId}/documents/{documentId}/sign")
    suspend fun signDocument(@Path("orderId") orderId: Int, @Path("documentId") documentId: Int, @Part part: MultipartBody.Part?, @Tag putMethodTag: PutMethodTag?): Response<Void>

    @GET("onboarding/{orderId}/documents")
    suspend fun getDocuments(@Path("orderId") orderId: Int): Response<List<DocumentInfoDto>>

    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String?): Response<ResponseBody>
}
