package repositories

/**
 * The signed-in session: SessionRepositoryImpl keeps the token store and the settings store behind
 * it, and its callers reach them through that class.
 */
interface AuthRepository {
    /** Keeps the token that signing in (or refreshing it) gives. */
    suspend fun saveToken(token: String)

    suspend fun deleteToken()

    /** Ends a session that the backend no longer accepts and whose token could not be refreshed. */
    suspend fun handleUnauthorizedSession()
}
