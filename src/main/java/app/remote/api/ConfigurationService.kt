package app.remote.api

import com.welvivio.data.remote.dto.RemoteConfigurationDto
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The configuration service: remote settings and feature switches. The body comes back as it is,
 * and an HTTP error is thrown as retrofit2.HttpException.
 */
interface ConfigurationService {
    /** A null group is left out of the query and gives the whole configuration. */
    @GET("configuration")
    suspend fun fetchConfiguration(@Query("group") group: String?): RemoteConfigurationDto
}
