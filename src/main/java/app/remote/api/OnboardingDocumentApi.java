/*
 * Lists, signs, unsigns and downloads the documents of an onboarding order. signDocument uploads a
 * multipart form with a PUT, and deleteDocumentSignature removes a signature through the same sign
 * path with DELETE.
 */
package app.remote.api;

import com.welvivio.data.remote.dto.energy_order.documents.DocumentInfoDto;
import com.welvivio.data.remote.retrofit.PutMethodTag;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Tag;
import retrofit2.http.Url;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface OnboardingDocumentApi {
    @DELETE("onboarding/{id}/documents/{documentId}/sign")
    Object deleteDocumentSignature(@Path("id") int id, @Path("documentId") int documentId, Continuation<? super Response<Unit>> continuation);

    @Multipart
    @PUT("onboarding/{orderId}/documents/{documentId}/sign")
    Object signDocument(@Path("orderId") int orderId, @Path("documentId") int documentId, @Part MultipartBody.Part part, @Tag PutMethodTag putMethodTag, Continuation<? super Response<Void>> continuation);

    @GET("onboarding/{orderId}/documents")
    Object getDocuments(@Path("orderId") int orderId, Continuation<? super Response<List<DocumentInfoDto>>> continuation);

    /**
     * Streamed, so the caller must read and close the ResponseBody.
     */
    @Streaming
    @GET
    Object downloadFile(@Url String url, Continuation<? super Response<ResponseBody>> continuation);
}
