/*
 * Creates players and games and reads stats and ratings for a group, exchanging raw OkHttp bodies
 * so that no converter shapes the payloads.
 */
package app.remote.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

public interface SnakeGameApi {
    /**
     * The caller builds the RequestBody, including its media type.
     */
    @POST("snake-game/games")
    Object createGame(@Body RequestBody requestBody, Continuation<? super Response<Unit>> continuation);

    /**
     * This body is not streamed, so it is buffered, yet it must still be closed after reading.
     */
    @GET("snake-game/my-player/{groupId}/stats")
    Object getMyPlayerStats(@Path("groupId") String groupId, Continuation<? super Response<ResponseBody>> continuation);

    @GET("snake-game/rating/{groupId}")
    Object getRating(@Path("groupId") String groupId, Continuation<? super Response<ResponseBody>> continuation);

    @POST("snake-game/players")
    Object createPlayer(@Body RequestBody requestBody, Continuation<? super Response<Unit>> continuation);
}
