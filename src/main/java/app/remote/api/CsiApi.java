/*
 * Sends a user review body to the send-user-review endpoint as a Kotlin suspend call; the Unit
 * body type means only the response status matters.
 */
package app.remote.api;

import com.welvivio.data.remote.dto.csi.CsiDataDto;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface CsiApi {
    @POST("send-user-review")
    Object sendUserReview(@Body CsiDataDto csiDataDto, Continuation<? super Response<Unit>> continuation);
}
