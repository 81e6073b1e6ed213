/*
 * Retrofit calls for the snake game that pass raw OkHttp bodies: the caller builds each
 * RequestBody with its own media type and parses each ResponseBody itself.
 */
package app.remote.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response

interface SnakeGameApi {
    @POST("snake-game/games")
    suspend fun createGame(@Body requestBody: RequestBody?): Response<Unit>

    @GET("snake-game/my-player/{groupId}/stats")
    suspend fun getMyPlayerStats(@Path("groupId") groupId: String?): Response<ResponseBody>

    @GET("snake-game/rating/{groupId}")
    suspend fun getRating(@Path("groupId") groupId: String?): Response<ResponseBody>

    @POST("snake-game/players")
    suspend fun createPlayer(@Body requestBody: RequestBody?): Response<Unit>
}
