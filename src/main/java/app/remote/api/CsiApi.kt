/*
 * Retrofit service posting a user review; success shows only in the Response status, since the
 * body is Unit.
 */
package app.remote.api

import com.welvivio.data.remote.dto.csi.CsiDataDto

import retrofit2.http.Body
import retrofit2.http.POST

import retrofit2.Response

interface CsiApi {
    @POST("send-user-review")
    suspend fun sendUserReview(@Body csiDataDto: CsiDataDto?): Response<Unit>
}
