package repositories

import com.welvivio.domain.models.user.UserInfo
import com.welvivio.domain.models.user.UserSettings
import kotlinx.coroutines.flow.Flow

/**
 * The user repository: the signed-in user and the user's settings, cached locally and loaded from
 * the backend. UserRepositoryImpl implements it.
 */
interface AuthUseCaseProvider {
    /** The stored settings; null while none are stored. */
    fun getUserSettings(): Flow<UserSettings?>

    /** Loads the current user from the backend into the cache and gives it. */
    fun loadCurrentUserInCache(): Flow<UserInfo>

    /** The cached user; null while none is cached. */
    fun observeUserInfo(): Flow<UserInfo?>

    /** Deletes the user's profile at the backend. */
    suspend fun deleteProfile()

    /** Deletes the cached user. */
    suspend fun deleteAllUsers()
}
