/*
 * Fetches a file from a full URL; @Streaming leaves the body unbuffered for streaming reads.
 */
package app.remote.api

import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

import okhttp3.ResponseBody

import retrofit2.Response

interface DownloadApi {
    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String?): Response<ResponseBody>
}
