package app.remote.api

import com.welvivio.data.remote.dto.SupportedVersionsDto
import com.welvivio.data.remote.dto.UserDto
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET

/**
 * The user service: the signed-in user and the app versions the backend still serves.
 */
interface RemoteDataSource {
    @GET("users/me")
    suspend fun getCurrentUser(): Response<UserDto>

    /** Deletes the signed-in user's profile. */
    @DELETE("users/me")
    suspend fun deleteProfile(): Response<Unit>

    @GET("public/supported-versions")
    suspend fun getSupportedVersions(): Response<SupportedVersionsDto>
}
